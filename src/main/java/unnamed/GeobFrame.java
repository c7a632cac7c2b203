/*
 * Holds one GEOB ID3 frame: its MIME type, filename, description and raw object bytes, with
 * equality and hashing based on their content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * GEOB (General Encapsulated Object) ID3 frame.
 */
public final class GeobFrame extends Id3Frame {

    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrame(byte[] data,String mimeType, String filename,String description) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GeobFrame other = (GeobFrame) obj;
        // mimeType may be null here. filename and description are called directly, so equals
        // expects them to be non-null. data is compared byte by byte, not by array identity.
        return Objects.equals(this.mimeType, other.mimeType)
                && this.filename.equals(other.filename)
                && this.description.equals(other.description)
                && Arrays.equals(this.data, other.data);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = SystemUtils.hashCombine(filename, result * 31, 31);
        result = SystemUtils.hashCombine(description, result, 31);
        // Uses the array's content hash, so equal bytes give equal hashes, matching Arrays.equals
        // in equals.
        return Arrays.hashCode(data) + result;
    }

    @Override
    public String toString() {
        // Leaves out the data bytes, so frames that differ only in payload print the same.
        return id + ": mimeType=" + mimeType + ", filename=" + filename + ", description=" + description;
    }
}
