// Stand-in for the scroll block of FlowFactories.awaitTime (scrollBy an offset), renamed: what the ScrollHost runs — scroll by amount
// (an offset, x and y float bits packed in a long) and store the distance scrolled in box. Its body runs in the ScrollHost.
package unnamed;

public final class TimedFlowCollector {
    public final ScrollHost host;
    public final long amount;
    public final FlowCollectorBox box;

    public TimedFlowCollector(ScrollHost host, long amount, FlowCollectorBox box) {
        this.host = host;
        this.amount = amount;
        this.box = box;
    }
}
