// Stand-in for the kotlin when-mapping of SecureFlagPolicy, renamed: SecureOff 1, SecureOn 2, Inherit 3.
package unnamed;

public final class SecureFlagPolicyMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[SecureFlagPolicy.values().length];

    static {
        $EnumSwitchMapping$0[SecureFlagPolicy.SecureOff.ordinal()] = 1;
        $EnumSwitchMapping$0[SecureFlagPolicy.SecureOn.ordinal()] = 2;
        $EnumSwitchMapping$0[SecureFlagPolicy.Inherit.ordinal()] = 3;
    }

    private SecureFlagPolicyMappings() {}
}
