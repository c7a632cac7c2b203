// Stand-in for the app's feedback outcome type (sealed): sent (UploadSuccess), nothing to send (UploadResults.EMPTY), refused by the server (UploadRefusal), or no answer (UploadFailure).
package unnamed;

public interface UploadResult {
}
