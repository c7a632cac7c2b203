// Stand-in for the metadata read beside an MP3 info (Xing) frame; no member of it is called yet.
package unnamed;

public final class AudioMetadata {
}
