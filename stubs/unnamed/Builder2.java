// Stand-in for Media3's MediaMetadata.Builder: the fields MediaMetadata2 is built from.
package unnamed;

import android.os.Bundle;

public final class Builder2 {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence albumArtist;
    public CharSequence displayTitle;
    public byte[] artworkData;
    public Integer trackNumber;
    public Integer totalTrackCount;
    public Integer year;
    public Integer mediaType;
    public Boolean isPlayable;
    public Integer composer;
    public Integer conductor;
    public Integer discNumber;
    public Integer totalDiscCount;
    public Integer artworkDataType;
    public Integer artworkUri;
    public CharSequence genre;
    public CharSequence compilation;
    public CharSequence station;
    public CharSequence description;
    public Integer durationMs;
    public Integer recordingYear;
    public CharSequence releaseYear;
    public CharSequence subtitle;
    public Integer ratingLevel;
    public Bundle extras;

    public Builder2() {
    }

    /** The copying path (MediaMetadata2.toBuilder) passes a marker argument; the builder starts empty either way. */
    public Builder2(int marker) {
    }
}
