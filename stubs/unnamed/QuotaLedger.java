// Stand-in for the app's usage ledger as the periodic membership job sees it: something sampled once a minute.
package unnamed;

public interface QuotaLedger {
    /** Takes one periodic sample of the ledger. */
    void sample();
}
