// Stand-in for the app's feedback outcome: no line was left to send, so nothing went out.
package unnamed;

public final class UploadResults implements UploadResult {
    public static final UploadResults EMPTY = new UploadResults();

    private UploadResults() {
    }

    @Override
    public String toString() {
        return "NoLines";
    }
}
