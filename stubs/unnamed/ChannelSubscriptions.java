// Stand-in for the read subscriptions of one owner (the channel), renamed: one subscriber in single, more in values.
package unnamed;

import kotlin.Unit;

public final class ChannelSubscriptions implements ScopeSubscriptions {
    public ChannelKey channel;
    public ScatterSlots values;
    public Object single;

    public ChannelSubscriptions(ChannelKey channel) {
        this.channel = channel;
    }

    private void add(Object subscriber) {
        if (values == null && (single == null || single.equals(subscriber))) {
            single = subscriber;
            return;
        }
        if (values == null) {
            values = new ScatterSlots();
            values.add(single);
            single = null;
        }
        values.add(subscriber);
    }

    @Override
    public OneArgFunction readObserverFor(Owner owner) {
        return state -> {
            add(state);
            return Unit.INSTANCE;
        };
    }

    @Override
    public void begin(Owner owner) {
        if (channel == null && owner instanceof ChannelKey) {
            channel = (ChannelKey) owner;
        }
    }

    @Override
    public void complete() {
    }

    /** Drops the channel and its subscribers. */
    public void release() {
        channel = null;
        values = null;
        single = null;
    }
}
