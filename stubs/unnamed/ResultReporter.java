// Stand-in for AndroidX profile installer's DiagnosticsCallback, renamed: told of a compressed-profile diagnostic and of each install result.
package unnamed;

public interface ResultReporter {
    void logCompressedDiagnostic();

    void reportResult(int code, Object data);
}
