// The load-error report window of the player's diagnostics: counts, reports made, when, and whether further ones are suppressed.
package unnamed;

public final class ErrorStats {
    public boolean enabled;
    public int loadErrors;
    public int loadStarts;
    public int reports;
    public long lastReportMs;
    public long startMs;
    public boolean suppressed;
}
