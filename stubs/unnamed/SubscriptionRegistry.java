// Stand-in for one DLNA service's GENA subscription table: SID to subscription in order, the registration counter
// and the clock expiries are read on. Callers hold its monitor.
package unnamed;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class SubscriptionRegistry {
    public final LinkedHashMap<String, Subscription> subscriptions = new LinkedHashMap<>();
    public long sequence;
    /** Milliseconds on the elapsed-time clock. */
    public final ZeroArgFunction clock = SystemClock::elapsedRealtime;

    /** Drops the subscriptions whose expiry has passed. */
    public void purgeExpired() {
        long now = ((Number) clock.invoke()).longValue();
        Iterator<Map.Entry<String, Subscription>> entries = subscriptions.entrySet().iterator();
        while (entries.hasNext()) {
            if (entries.next().getValue().expiry <= now) {
                entries.remove();
            }
        }
    }

    /** The live subscriptions (expired ones purged) as (SID, callback) pairs. */
    public ArrayList getEntries() {
        purgeExpired();
        ArrayList entries = new ArrayList();
        for (Map.Entry<String, Subscription> entry : subscriptions.entrySet()) {
            entries.add(new Pair(entry.getKey(), entry.getValue().callback));
        }
        return entries;
    }

    /** The SEQ for the next event to sid, counted up for the one after; -1 for an unknown SID. */
    public int getSequenceNumber(String sid) {
        Subscription subscription = subscriptions.get(sid);
        if (subscription == null) {
            return -1;
        }
        long key = subscription.eventKey;
        subscription.eventKey = key >= 0xFFFFFFFFL ? 1 : key + 1;
        return (int) key;
    }
}
