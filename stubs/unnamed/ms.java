// Stand-in for the player's level icon composable under its obfuscated holder name: f shows the icon (current content colour) and the level beside it as text.
package unnamed;

public final class ms {
    private ms() {}

    public static void f(int level, VectorIcon icon, ModifierChain modifier, Composer composer, int changed) {
        IconComposable.showIcon(icon, null, modifier == null ? ModifierChain.EMPTY : modifier, 0L, composer, 0, 8);
        TextComposable.text(String.valueOf(level), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0,
                0, 262142);
    }
}
