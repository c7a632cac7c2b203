// Stand-in for Compose foundation's LocalOverscrollFactory, renamed: the composition local whose OverscrollFactory (PointerIcon2) scrolling containers beneath it use; none by default (the plain renderer draws no overscroll, so no effect is made).
package unnamed;

public final class LocalPointerIcon {
    private LocalPointerIcon() {
    }

    public static final LocalKey current = new LocalKey(() -> null, (byte) 0);
}
