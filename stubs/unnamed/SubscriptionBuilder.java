// Stand-in for the read subscriptions of several owners, renamed: each owner's subscribers in insertion order.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class SubscriptionBuilder implements ScopeSubscriptions {
    public final Map<Owner, Set<Object>> subscribers = new LinkedHashMap<>();

    public void add(Owner owner, Object subscriber) {
        subscribers.computeIfAbsent(owner, k -> new LinkedHashSet<>()).add(subscriber);
    }

    @Override
    public OneArgFunction readObserverFor(Owner owner) {
        return state -> {
            add(owner, state);
            return Unit.INSTANCE;
        };
    }

    /** A new run of owner's block replaces what it read before. */
    @Override
    public void begin(Owner owner) {
        subscribers.remove(owner);
    }

    @Override
    public void complete() {
    }
}
