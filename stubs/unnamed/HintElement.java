// Stand-in for Compose UI's vector DefaultFillType (PathFillType.NonZero) as ConnectScreenKt names it, renamed.
package unnamed;

public final class HintElement {
    private HintElement() {}

    public static final int value = 0;
}
