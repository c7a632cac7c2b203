// Stand-in for the receiver's now-playing track value (title, artist, album, artwork) that the notification and media session show.
package unnamed;

import android.graphics.Bitmap;

public final class TrackInfo {
    public final String title;
    public final String artist;
    public final String album;
    public final Bitmap artwork;

    /** Nothing playing: empty texts and no artwork. */
    public TrackInfo() {
        this("", "", "", null);
    }

    public TrackInfo(String title, String artist, String album, Bitmap artwork) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artwork = artwork;
    }
}
