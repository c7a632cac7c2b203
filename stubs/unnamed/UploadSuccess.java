// Stand-in for the app's feedback outcome: the server took the upload (lines it counted, its reference id or null).
package unnamed;

import java.util.Objects;

public final class UploadSuccess implements UploadResult {
    public final int lines;
    public final String feedbackId;

    public UploadSuccess(int lines, String feedbackId) {
        this.lines = lines;
        this.feedbackId = feedbackId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UploadSuccess && lines == ((UploadSuccess) other).lines && Objects.equals(feedbackId, ((UploadSuccess) other).feedbackId);
    }

    @Override
    public int hashCode() {
        return lines * 31 + Objects.hashCode(feedbackId);
    }

    @Override
    public String toString() {
        return "UploadSuccess(lines=" + lines + ", feedbackId=" + feedbackId + ")";
    }
}
