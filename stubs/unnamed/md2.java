// Stand-in for Media3's MediaMetadata as the media list reads it (obfuscated name): a title, b subtitle (null: none).
package unnamed;

public final class md2 {
    public final CharSequence a;
    public final CharSequence b;

    public md2(CharSequence a, CharSequence b) {
        this.a = a;
        this.b = b;
    }
}
