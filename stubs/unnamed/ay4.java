// Stand-in for a Compose modifier factory under its obfuscated holder name: g() is the modifier the media list's item texts take, a plain Modifier for the stand-ins (they draw nothing).
package unnamed;

public final class ay4 {
    private ay4() {}

    public static ModifierChain g() {
        return ModifierChain.EMPTY;
    }
}
