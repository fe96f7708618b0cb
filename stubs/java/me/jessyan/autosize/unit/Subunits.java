// Stand-in for AndroidAutoSize (not served here): the sub-unit that AutoSize adapts besides dp and sp (only mm here).
package me.jessyan.autosize.unit;

/**
 * The library's enum also has PT and IN.
 */
public enum Subunits {
    NONE,
    MM
}
