// Stand-in for AndroidAutoSize (not served here): the sub-unit (pt, in or mm) that AutoSize adapts besides dp and sp.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE,
    PT,
    IN,
    MM
}
