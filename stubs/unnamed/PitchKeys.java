// Stand-in for the app's keys of the server-given quota wording (QuotaPeriodCopy): which notice or pitch a text is for.
package unnamed;

public enum PitchKeys {
    EXHAUSTED_TITLE,
    EXHAUSTED_NOTICE,
    LOW_NOTICE,
    LOGIN_PITCH_BETA_MINUTES,
    LOGIN_PITCH_BETA_HOURS,
    LOGIN_PITCH_PURCHASE_MINUTES,
    LOGIN_PITCH_PURCHASE_HOURS;

    /** The key's name in the heartbeat's quotaPeriodCopy object and in the stored copy's preference keys. */
    public String b() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
