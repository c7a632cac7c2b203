// Stand-in for the app's server-given wording of the quota period (what the notices call the period); its members wait for their callers.
package unnamed;

public final class QuotaPeriodCopy {
}
