// Stand-in for the app's certificate-verification outcome type (sealed): a verified certificate or a failure with its reason.
package unnamed;

public interface ParseResult {
}
