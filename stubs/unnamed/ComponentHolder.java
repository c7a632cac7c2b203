// Stand-in for what Media3's StuckPlayerDetector is made with, renamed: the player (host), its message handler (stateHolder), a period to fill (lock), the clock (factory) and the way to report (config).
package unnamed;

public final class ComponentHolder {
    public final s01 host;
    public final MessageSender stateHolder;
    public final PeriodInfo lock = new PeriodInfo();
    public final SystemTimeSource factory;
    public final m01 config;

    public ComponentHolder(s01 host, MessageSender stateHolder, SystemTimeSource clock) {
        this.host = host;
        this.stateHolder = stateHolder;
        this.factory = clock;
        this.config = new m01(host);
    }
}
