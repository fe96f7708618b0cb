package razerdp.library;

public final class R$id {
    /**
     * Holds only constants, so instantiation is blocked.
     */
    private R$id() {
    }

    /**
     * Compile-time constant, so callers inline this value.
     */
    public static final int base_popup_content_root = 0x7f08007c;
}
