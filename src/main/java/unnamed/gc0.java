package unnamed;

public abstract class gc0 {
    /**
     * Shared instance, created once when the class is initialized.
     */
    public static final gu0 a = new gu0(fc0.a, (byte) 0);
}
