// Stand-in for Media3's SeekParameters, under its shrunk name qr3: how far a seek may move to reach a key frame; no member is called yet.
package unnamed;

public final class qr3 {
}
