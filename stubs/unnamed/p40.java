// Stand-in for Media3's DefaultAllocator, under its shrunk name p40 (R8-merged by kind; kind 1 trims on reset, in 64 KiB pieces): the player's stand-in reads into no allocator, so it only keeps its settings.
package unnamed;

public final class p40 {
    public final boolean a;
    public final int b;

    public p40(byte kind) {
        this.a = kind == 1;
        this.b = 65536;
    }
}
