// Stand-in for a merged bundle of Compose material3's composition-local default factories (obfuscated name kept),
// the kind chosen by a byte: 9 LocalColorScheme's default (the light scheme, every colour at its ColorLightTokens
// default), 10 LocalTonalElevationEnabled's default (true). Only the kinds the first commit names are here.
package unnamed;

public final class e4 implements ZeroArgFunction {
    public final byte kind;

    public e4(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                // Every mask bit set: each colour takes its i60 default (lightColorScheme()).
                return ThemeColors.createColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 7);
            case 10:
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("e4 kind " + kind);
        }
    }
}
