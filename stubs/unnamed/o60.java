// Stand-in for the when-over-enum switch table that kotlinc makes for ThemeColors.colorForRole (obfuscated name kept):
// n60's ordinal -> the case number of that switch (the cases follow n60's declaration order).
package unnamed;

public final class o60 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        n60[] roles = n60.values();
        $EnumSwitchMapping$0 = new int[roles.length];
        for (n60 role : roles) {
            $EnumSwitchMapping$0[role.ordinal()] = role.ordinal() + 1;
        }
    }

    private o60() {}
}
