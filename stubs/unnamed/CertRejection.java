// Stand-in for the app's reason a heartbeat's certificate was not adopted, kept until one is: it did not verify or
// parse, it carried no or the wrong payload type, it was issued for another device, or it was a replay.
package unnamed;

public enum CertRejection {
    SIGNATURE_OR_FORMAT_INVALID,
    PAYLOAD_TYPE_MISSING_OR_WRONG,
    WRONG_DEVICE,
    REPLAYED
}
