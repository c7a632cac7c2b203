// Stand-in for the app's device wall-clock supplier: System.currentTimeMillis() as a zero-argument function.
package unnamed;

public final class DeviceWallClock implements ZeroArgFunction {
    public static final DeviceWallClock INSTANCE = new DeviceWallClock();

    private DeviceWallClock() {}

    @Override
    public Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
