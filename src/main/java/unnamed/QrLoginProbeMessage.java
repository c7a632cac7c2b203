/*
 * Supplies its text lazily as a zero-argument function, so nothing is formatted until invoke is
 * called.
 */
package unnamed;

/** Builds the log line for a QR login confirmed through the account probe. */
public final class QrLoginProbeMessage implements ZeroArgFunction {
    public final QrLoginController session;
    public final long startTimeMs;
    public final ProbedAccount account;

    public QrLoginProbeMessage(QrLoginController session, long startTimeMs, ProbedAccount account) {
        this.session = session;
        this.startTimeMs = startTimeMs;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        // Elapsed time is measured when invoke runs, not at construction. For example, a start of
        // 1000 and a clock reading of 1450 put 450 in the message.
        long elapsedMs = this.session.clock.now() - this.startTimeMs;
        long accountId = this.account.accountId;
        return StringBuilders.begin("QR-LOGIN confirmed via probe after ", elapsedMs,
                "ms (sdk/code still pending) accountId=").append(accountId).toString();
    }
}
