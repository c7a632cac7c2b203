// Stand-in for protobuf's UninitializedMessageException, renamed: a message was built with required fields unset.
package unnamed;

public final class UninitializedException extends RuntimeException {
    public UninitializedException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
