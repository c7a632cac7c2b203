// Stand-in for Compose foundation-layout's Spacer as the membership screen names it, renamed: hands on to BlankSpace.
package unnamed;

public final class EntitlementUtilKt {
    private EntitlementUtilKt() {}

    public static void spacer(Composer composer, ModifierChain modifier) {
        BlankSpace.place(composer, modifier);
    }
}
