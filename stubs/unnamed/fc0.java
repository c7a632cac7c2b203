// Stand-in for Compose material's LocalContentColor default (obfuscated lambda): black.
package unnamed;

public final class fc0 implements ZeroArgFunction {
    public static final fc0 a = new fc0();

    @Override
    public Object invoke() {
        return new Color(Color.b);
    }
}
