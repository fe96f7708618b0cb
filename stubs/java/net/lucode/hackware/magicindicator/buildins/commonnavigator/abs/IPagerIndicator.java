// Stand-in for MagicIndicator (not served here): the indicator drawn under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * This is empty here, while the library's indicator receives scroll and position callbacks.
 */
public interface IPagerIndicator {
}
