// Stand-in for the app's server-label normalizer: a label is kept trimmed, and a blank or absent one is no label (null).
package unnamed;

public final class LabelText {
    private LabelText() {
    }

    public static String normalize(String label) {
        if (label == null) {
            return null;
        }
        String trimmed = label.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
