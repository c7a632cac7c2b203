// Stand-in for Compose's checkPrecondition failure helper under the name the selection handle code gives it, renamed: hands on to ErrorReporter.report.
package unnamed;

public final class ErrorLog {
    private ErrorLog() {}

    /** A failed precondition: IllegalStateException with the message. */
    public static void report(String message) {
        ErrorReporter.report(message);
    }
}
