// Stand-in for AndroidX profile installer's DeviceProfileWriter, renamed: the writer that reports each install result to its diagnostics callback (reporter).
package unnamed;

public final class ReporterOwner {
    public final ResultReporter reporter;

    public ReporterOwner(ResultReporter reporter) {
        this.reporter = reporter;
    }
}
