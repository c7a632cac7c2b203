/*
 * Immutable media metadata built from a Builder2, with equality, hashing and a toBuilder round
 * trip. The constructor fills in whichever of isPlayable, mediaType and ratingLevel the builder
 * left out, based on the others, and copies every other field unchanged. toBuilder copies the
 * reconciled values back, so building again from that builder gives the same three values. EMPTY
 * is the instance built from a fresh builder with nothing set.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Objects;

public final class MediaMetadata2 {
    public final CharSequence albumArtist;
    public final CharSequence albumTitle;
    public final CharSequence artist;
    public final byte[] artworkData;
    public final Integer artworkDataType;
    public final Integer artworkUri;
    public final CharSequence compilation;
    public final Integer composer;
    public final Integer conductor;
    public final CharSequence description;
    public final Integer discNumber;
    public final CharSequence displayTitle;
    public final Integer durationMs;
    public final Bundle extras;
    public final CharSequence genre;
    public final Boolean isPlayable;
    public final Integer mediaType;
    public final Integer ratingLevel;
    public final Integer recordingYear;
    public final CharSequence releaseYear;
    public final CharSequence station;
    public final CharSequence subtitle;
    public final CharSequence title;
    public final Integer totalDiscCount;
    public final Integer totalTrackCount;
    public final Integer trackNumber;
    public final Integer writer;
    public final Integer year;
    /**
     * All fields are null here, so none of the reconciliation branches in the constructor change
     * anything.
     */
    public static final MediaMetadata2 EMPTY = new MediaMetadata2(new Builder2());

    static {
        // These calls run once when the class is initialized, and their results are not stored
        // anywhere in this class.
        n5.ofAll(0, 1, 2, 3, 4);
        n5.ofAll(5, 6, 8, 9, 10);
        n5.ofAll(11, 12, 13, 14, 15);
        n5.ofAll(16, 17, 18, 19, 20);
        n5.ofAll(21, 22, 23, 24, 25);
        n5.ofAll(26, 27, 28, 29, 30);
        n5.ofAll(31, 32, 33, 34, 35);
        Assertions2.keyFor(1000);
    }

    public MediaMetadata2(Builder2 builder2) {
        Boolean bool = builder2.isPlayable;
        Integer num = builder2.mediaType;
        Integer num2 = builder2.ratingLevel;
        // Keep isPlayable, mediaType and ratingLevel consistent when only some of them are set
        if (bool != null) {
            // An explicit isPlayable of false forces mediaType to -1, replacing any value the
            // builder held.
            if (!bool.booleanValue()) {
                num = -1;
            } else if (num == null || num.intValue() == -1) {
                if (num2 != null) {
                    switch (num2.intValue()) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            num = 1;
                            break;
                        case 21:
                            num = 2;
                            break;
                        case 22:
                            num = 3;
                            break;
                        case 23:
                            num = 4;
                            break;
                        case 24:
                            num = 5;
                            break;
                        case 25:
                            num = 6;
                            break;
                        default:
                            num = 0;
                            break;
                    }
                } else {
                    num = 0;
                }
            }
        } else if (num != null) {
            boolean z = num.intValue() != -1;
            bool = Boolean.valueOf(z);
            // A missing ratingLevel is derived only for a playable mediaType. mediaType 1 gives
            // level 0, and 2 to 6 give 21 to 25. Any other value gives 20. For example, mediaType
            // 3 gives ratingLevel 22 and isPlayable true, while mediaType -1 gives isPlayable
            // false and leaves ratingLevel null.
            if (z && num2 == null) {
                switch (num.intValue()) {
                    case 1:
                        num2 = 0;
                        break;
                    case 2:
                        num2 = 21;
                        break;
                    case 3:
                        num2 = 22;
                        break;
                    case 4:
                        num2 = 23;
                        break;
                    case 5:
                        num2 = 24;
                        break;
                    case 6:
                        num2 = 25;
                        break;
                    default:
                        num2 = 20;
                        break;
                }
            }
        }
        this.title = builder2.title;
        this.artist = builder2.artist;
        this.albumTitle = builder2.albumTitle;
        this.albumArtist = builder2.albumArtist;
        this.displayTitle = builder2.displayTitle;
        this.artworkData = builder2.artworkData;
        this.trackNumber = builder2.trackNumber;
        this.totalTrackCount = builder2.totalTrackCount;
        this.year = builder2.year;
        // The reconciled local values, not the raw builder values, are the ones stored in these
        // three fields.
        this.mediaType = num;
        this.isPlayable = bool;
        this.writer = builder2.composer;
        this.composer = builder2.composer;
        this.conductor = builder2.conductor;
        this.discNumber = builder2.discNumber;
        this.totalDiscCount = builder2.totalDiscCount;
        this.artworkDataType = builder2.artworkDataType;
        this.artworkUri = builder2.artworkUri;
        this.genre = builder2.genre;
        this.compilation = builder2.compilation;
        this.station = builder2.station;
        this.description = builder2.description;
        this.durationMs = builder2.durationMs;
        this.recordingYear = builder2.recordingYear;
        this.releaseYear = builder2.releaseYear;
        this.subtitle = builder2.subtitle;
        this.ratingLevel = num2;
        this.extras = builder2.extras;
    }

    /**
     * The reconciled mediaType, isPlayable and ratingLevel go back into the builder. Feeding them
     * through the constructor again leaves them unchanged, because each branch above finds its
     * inputs already consistent.
     */
    public final Builder2 toBuilder() {
        Builder2 builder2 = new Builder2(0);
        builder2.title = this.title;
        builder2.artist = this.artist;
        builder2.albumTitle = this.albumTitle;
        builder2.albumArtist = this.albumArtist;
        builder2.displayTitle = this.displayTitle;
        // The artwork array is handed over by reference, so the builder and this object share the
        // same bytes.
        builder2.artworkData = this.artworkData;
        builder2.trackNumber = this.trackNumber;
        builder2.totalTrackCount = this.totalTrackCount;
        builder2.year = this.year;
        builder2.mediaType = this.mediaType;
        builder2.isPlayable = this.isPlayable;
        builder2.composer = this.composer;
        builder2.conductor = this.conductor;
        builder2.discNumber = this.discNumber;
        builder2.totalDiscCount = this.totalDiscCount;
        builder2.artworkDataType = this.artworkDataType;
        builder2.artworkUri = this.artworkUri;
        builder2.genre = this.genre;
        builder2.compilation = this.compilation;
        builder2.station = this.station;
        builder2.durationMs = this.durationMs;
        builder2.description = this.description;
        builder2.recordingYear = this.recordingYear;
        builder2.releaseYear = this.releaseYear;
        builder2.subtitle = this.subtitle;
        builder2.ratingLevel = this.ratingLevel;
        builder2.extras = this.extras;
        return builder2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact same class. Text fields are compared with TextUtils.equals, which
            // handles null. artworkData is compared by content with Arrays.equals. Every other
            // field uses Objects.equals. The TextUtils.equals(null, null) terms are always true
            // and never change the result.
            if (obj != null && MediaMetadata2.class == obj.getClass()) {
                MediaMetadata2 mediaMetadata2 = (MediaMetadata2) obj;
                if (TextUtils.equals(this.title, mediaMetadata2.title) && TextUtils.equals(this.artist, mediaMetadata2.artist) && TextUtils.equals(this.albumTitle, mediaMetadata2.albumTitle) && TextUtils.equals(this.albumArtist, mediaMetadata2.albumArtist) && TextUtils.equals(null, null) && TextUtils.equals(null, null) && TextUtils.equals(this.displayTitle, mediaMetadata2.displayTitle) && Arrays.equals(this.artworkData, mediaMetadata2.artworkData) && Objects.equals(this.trackNumber, mediaMetadata2.trackNumber) && Objects.equals(this.totalTrackCount, mediaMetadata2.totalTrackCount) && Objects.equals(this.year, mediaMetadata2.year) && Objects.equals(this.mediaType, mediaMetadata2.mediaType) && Objects.equals(this.isPlayable, mediaMetadata2.isPlayable) && Objects.equals(this.composer, mediaMetadata2.composer) && Objects.equals(this.conductor, mediaMetadata2.conductor) && Objects.equals(this.discNumber, mediaMetadata2.discNumber) && Objects.equals(this.totalDiscCount, mediaMetadata2.totalDiscCount) && Objects.equals(this.artworkDataType, mediaMetadata2.artworkDataType) && Objects.equals(this.artworkUri, mediaMetadata2.artworkUri) && TextUtils.equals(this.genre, mediaMetadata2.genre) && TextUtils.equals(this.compilation, mediaMetadata2.compilation) && TextUtils.equals(this.station, mediaMetadata2.station) && TextUtils.equals(this.description, mediaMetadata2.description) && Objects.equals(this.durationMs, mediaMetadata2.durationMs) && Objects.equals(this.recordingYear, mediaMetadata2.recordingYear) && TextUtils.equals(this.releaseYear, mediaMetadata2.releaseYear) && TextUtils.equals(null, null) && TextUtils.equals(this.subtitle, mediaMetadata2.subtitle) && Objects.equals(this.ratingLevel, mediaMetadata2.ratingLevel) && Objects.equals(this.extras, mediaMetadata2.extras)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The literal null and Boolean.TRUE slots add the same amount to every hash. artworkData
        // is hashed by content so that arrays equal under Arrays.equals hash alike.
        return Objects.hash(this.title, this.artist, this.albumTitle, this.albumArtist, null, null, this.displayTitle, null, null, null, Arrays.hashCode(this.artworkData), this.trackNumber, null, this.totalTrackCount, this.year, this.mediaType, this.isPlayable, null, this.composer, this.conductor, this.discNumber, this.totalDiscCount, this.artworkDataType, this.artworkUri, this.genre, this.compilation, this.station, this.description, this.durationMs, this.recordingYear, this.releaseYear, null, this.subtitle, this.ratingLevel, Boolean.TRUE, this.extras);
    }
}
