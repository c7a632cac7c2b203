// Stand-in for the app's device clock: wall-clock seconds and the boot count (from its supplier; negative when unknown).
package unnamed;

public final class DeviceClock {
    public final ZeroArgFunction bootCountSupplier;

    public DeviceClock(ZeroArgFunction bootCountSupplier) {
        this.bootCountSupplier = bootCountSupplier;
    }

    /** The device's wall clock, in epoch seconds. */
    public long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /** The boot count from the supplier (negative when unknown). */
    public long bootCount() {
        return ((Number) bootCountSupplier.invoke()).longValue();
    }
}
