// Stand-in for MagicIndicator (not served here): the indicator drawn under the titles (a View when there is one).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageSelected(int position);
}
