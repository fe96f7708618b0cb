package app.util2;

public class FlagStore {

    public static Boolean flag;

    public static boolean isFlagSet() {
        // Null counts as unset, so the Boolean is never unboxed while null.
        return flag != null && flag;
    }
}
