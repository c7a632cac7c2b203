// Stand-in for the when-mapping class Kotlin makes for a switch over StartupMode: ordinal -> branch (1 BOOT, 2 APP_LAUNCH, 3 MANUAL).
package unnamed;

public final class StartupModeMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[StartupMode.values().length];

    static {
        $EnumSwitchMapping$0[StartupMode.BOOT.ordinal()] = 1;
        $EnumSwitchMapping$0[StartupMode.APP_LAUNCH.ordinal()] = 2;
        $EnumSwitchMapping$0[StartupMode.MANUAL.ordinal()] = 3;
    }

    private StartupModeMappings() {}
}
