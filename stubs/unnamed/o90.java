// Stand-in for the base class (obfuscated, merged by kind) that the lazy list's measured-item provider extends: a
// keeps the placeables measured for each item index.
package unnamed;

public abstract class o90 {
    public final byte kind;
    public final IntObjectCache a = new IntObjectCache();

    protected o90(byte kind) {
        this.kind = kind;
    }
}
