/*
 * A single global colour value with no synchronisation.
 */
package widget.style.theme.config;

/**
 * App-wide theme colour, set once in MyApplication.onCreate.
 */
public class ThemeConfig {
    /**
     * It is 0 until it is assigned, so reads made before that point get no colour.
     */
    public static int accentColor;
}
