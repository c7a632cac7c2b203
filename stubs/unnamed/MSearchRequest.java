// Stand-in for the DLNA renderer's parsed SSDP M-SEARCH request: its search target (ST) and wait bound (MX, seconds).
package unnamed;

public record MSearchRequest(String searchTarget, int maxWaitSeconds) {
}
