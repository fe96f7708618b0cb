// Stand-in for MagicIndicator (not served here): a navigator drawn inside a MagicIndicator.
package net.lucode.hackware.magicindicator.abs;

/**
 * The library's interface also has scroll, detach and notifyDataSetChanged callbacks.
 */
public interface IPagerNavigator {
    void onPageSelected(int position);

    void onAttachToMagicIndicator();
}
