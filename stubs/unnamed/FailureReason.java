// Stand-in for the app's reasons a certificate is refused: the signature or format does not check out, or a good signature over a payload of another type.
package unnamed;

public enum FailureReason {
    SIGNATURE_OR_FORMAT,
    PAYLOAD_TYPE
}
