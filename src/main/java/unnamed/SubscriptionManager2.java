/*
 * Keeps a tree of subscription entries rooted at an ActionGroup, built from ordered lists of
 * actions, and sends events through it. While dispatch runs, the dispatching flag makes
 * unsubscribe and refresh queue their work in the pending flags and deferredRemovals. dispatch
 * performs the queued removals, refresh and flush after its passes. indexedEntries is scratch
 * space that subscribeAll fills and clears within one call.
 */
package unnamed;

import java.util.List;

public final class SubscriptionManager2 {
    public final LayoutPosition host;
    public final RequestInfo deferredRemovals;
    public final ActionGroup subscriptions;
    public final LongSparseMap indexedEntries;
    public boolean dispatching;
    public boolean pendingRefresh;
    public boolean pendingFlush;
    public boolean pendingRemovals;

    public SubscriptionManager2(LayoutPosition host) {
        this.host = host;
        this.deferredRemovals = new RequestInfo();
        this.subscriptions = new ActionGroup();
        this.indexedEntries = new LongSparseMap(10);
    }

    /**
     * Walks stops from root to leaf. Each attached stop gets a ResumeAction callback and becomes
     * one level deeper, while unattached stops add no level. Every entry on the path records
     * timeUs, and reused ones are marked retained.
     */
    public final void subscribeAll(long timeUs, List stops, boolean replay) {
        int count = stops.size();
        ActionGroup last = this.subscriptions;
        ActionGroup current = last;
        boolean found = true;
        for (int index = 0; index < count; index++) {
            AbstractAction stop = (AbstractAction) stops.get(index);

            if (stop.attached) {
                stop.callback = new ResumeAction(this, stop, (byte) 16);
                SubscriptionEntry entry = null;
                // Existing entries are only reused while the path matches from the root.
                if (found) {
                    Object[] items = current.items.elements;
                    int size = current.items.size;
                    for (int i = 0; i < size; i++) {
                        Object candidate = items[i];
                        if (((SubscriptionEntry) candidate).action.equals(stop)) {
                            entry = (SubscriptionEntry) candidate;
                            break;
                        }
                    }
                    if (entry == null) {
                        found = false;
                    }
                }
                // Example: with root children [A] and stops A,B, A is reused and B is created
                // under it; with stops C,A, C is new, so a fresh A is created under C.
                boolean existing = entry != null;
                if (existing) {
                    entry.retained = true;
                    entry.timestamps.add(timeUs);
                } else {
                    entry = new SubscriptionEntry(stop);
                    entry.timestamps.add(timeUs);
                }
                if (replay) {
                    // Every entry on the path is filed under the same timeUs, so within one call
                    // the map holds a single key whose list is the path in order.
                    RequestInfo requests = (RequestInfo) this.indexedEntries.get(timeUs);
                    if (requests == null) {
                        requests = new RequestInfo();
                        this.indexedEntries.set(timeUs, requests);
                    }

                    requests.add(entry);
                }

                if (!existing) {
                    current.items.add(entry);
                }
                current = entry;
            }
        }

        if (replay) {
            // Each occupied slot's key and entry list go to recordIndexed on every top-level entry
            // of the root, and the map is then cleared for the next call.
            LongSparseMap cache = this.indexedEntries;
            long[] keys = cache.keys;
            Object[] values = cache.values;
            long[] metadata = cache.metadata;
            int lastGroupIndex = metadata.length - 2;

            if (lastGroupIndex >= 0) {
                int i = 0;

                while (true) {
                    long slot = metadata[i];
                    // Skip groups of eight control bytes that hold no occupied slot.
                    if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                        // The last group scans only 7 slots. Below lastGroupIndex, ~(i -
                        // lastGroupIndex) is non-negative and sign is 0; at lastGroupIndex it is
                        // -1 and sign is 1. With metadata of length 3, group 0 scans slots 0-7 and
                        // group 1 scans slots 8-14.
                        int limit = 8;
                        int mask = ~(i - lastGroupIndex);
                        int sign = mask >>> 31;
                        limit -= sign;

                        for (int j = 0; j < limit; ++j) {
                            long bits = slot & 255L;
                            // A control byte below 0x80 marks an occupied slot.
                            if (bits < 128L) {
                                // Slot j of group i sits at i*8 + j, so slot 3 of group 1 is index
                                // 11 in keys and values.
                                int index = (i << 3) + j;
                                long timeUs2 = keys[index];
                                RequestInfo entries = (RequestInfo) values[index];
                                Object[] elements = last.items.elements;
                                int count2 = last.items.size;

                                for (int n = 0; n < count2; ++n) {
                                    ((SubscriptionEntry) elements[n]).recordIndexed(timeUs2, entries);
                                }
                            }

                            slot >>= 8;
                        }

                        if (limit != 8) {
                            break;
                        }
                    }

                    if (i == lastGroupIndex) {
                        break;
                    }

                    ++i;
                }
            }
        }

        this.indexedEntries.clear();
    }

    /**
     * Returns false without visiting entries when the root's dispatchChildren declines. Otherwise
     * it runs dispatchEvent on every top-level entry, then finishDispatch on every one, and
     * returns true if any call in either pass did.
     */
    public final boolean dispatch(SeekResult event, boolean flush) {
        ActionGroup group = this.subscriptions;
        ElementList bucket = group.items;
        if (!group.dispatchChildren(event.changes, this.host, event, flush)) {
            return false;
        } else {
            this.dispatching = true;
            boolean outputSet = false;
            Object[] elements = bucket.elements;
            int count = bucket.size;

            int index;
            for (index = 0; index < count; ++index) {
                // The call comes before the ||, so every entry is still visited after one has
                // returned true.
                if (((SubscriptionEntry) elements[index]).dispatchEvent(event, flush) || outputSet) {
                    outputSet = true;
                }
            }

            elements = bucket.elements;
            count = bucket.size;
            boolean inputSet = false;

            for (index = 0; index < count; ++index) {
                if (((SubscriptionEntry) elements[index]).finishDispatch(event) || inputSet) {
                    inputSet = true;
                }
            }

            group.removeCompleted(event);
            outputSet = inputSet || outputSet;
            // Queued work runs after dispatching is cleared, so the unsubscribe and refresh calls
            // below act at once instead of queuing again.
            this.dispatching = false;
            if (this.pendingRemovals) {
                this.pendingRemovals = false;
                RequestInfo removals = this.deferredRemovals;

                for (index = 0, count = removals.size; index < count; ++index) {
                    this.unsubscribe((AbstractAction) removals.get(index));
                }

                removals.clear();
            }

            if (this.pendingRefresh) {
                this.pendingRefresh = false;
                this.refresh();
            }

            if (this.pendingFlush) {
                this.pendingFlush = false;
                group.items.clear();
            }

            return outputSet;
        }
    }

    /**
     * During dispatch this only sets a flag; otherwise it cancels every top-level entry and
     * empties the root unless a flush is pending.
     */
    public final void refresh() {
        if (this.dispatching) {
            this.pendingRefresh = true;
        } else {
            ActionGroup rootGroup = this.subscriptions;
            Object[] topEntries = rootGroup.items.elements;
            int topCount = rootGroup.items.size;

            for (int i = 0; i < topCount; ++i) {
                SubscriptionEntry entry = (SubscriptionEntry) topEntries[i];
                entry.cancel();
            }

            if (this.pendingFlush) {
                this.pendingFlush = true;
            } else {
                rootGroup.items.clear();
            }
        }
    }

    /**
     * Outside dispatch, this removes every entry whose action equals the given one at any depth,
     * using the root's pool as a depth-first stack. Each removed entry is cancelled, and its
     * subtree is not visited.
     */
    public final void unsubscribe(AbstractAction action) {
        if (this.dispatching) {
            this.pendingRemovals = true;
            this.deferredRemovals.add(action);
        } else {
            ActionGroup rootGroup = this.subscriptions;

            RequestInfo traversal = rootGroup.pool;
            traversal.clear();
            traversal.add(rootGroup);

            while (traversal.isNotEmpty()) {
                int lastIndex = traversal.size - 1;
                ActionGroup currentGroup = (ActionGroup) traversal.removeAt(lastIndex);
                int index = 0;

                while (true) {
                    ElementList bucket = currentGroup.items;
                    if (index >= bucket.size) {
                        break;
                    }

                    Object[] elements = bucket.elements;
                    SubscriptionEntry entry = (SubscriptionEntry) elements[index];
                    if (entry.action.equals(action)) {
                        // The removal shifts the next element into this index.
                        currentGroup.items.remove(entry);
                        entry.cancel();
                    } else {
                        traversal.add(entry);
                        ++index;
                    }
                }
            }
        }
    }
}
