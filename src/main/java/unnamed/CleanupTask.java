/*
 * Runs one of four cleanups chosen by kind, each casting the two stored objects to the types that
 * branch expects. Kind 0 either cancels the owner's job, when the entry has a job, or closes and
 * releases the owner's registry. Kind 1 removes a listener from its handle's owner, and kind 2
 * removes a child session from its parent. Any other kind removes a pending entry, looked up
 * through a fetcher, from a session's animations.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/** Dispose action whose behaviour is selected by {@link #kind}. */
public final class CleanupTask implements DisposeAction
{
    /**
     * Picks the branch in dispose; every value other than 0, 1 and 2 takes the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public CleanupTask(Object o, Object o1, byte kind)
    {
        this.kind = kind;
        this.first = o;
        this.second = o1;
    }

    @Override
    public final void dispose()
    {
        switch (kind)
        {
            case 0:
                // Kind 0 needs first to be a CleanupEntry and second a CleanupOwner, or these
                // casts throw ClassCastException.
                final CleanupEntry entry = (CleanupEntry) first;
                final CleanupOwner owner = (CleanupOwner) second;
                if (entry.job != null)
                {
                    owner.job.cancel();
                }
                else if (entry.registry != null)
                {
                    final ResourceRegistry provider = owner.registry;
                    final ArrayList observers = provider.observers;
                    final CopyOnWriteArrayList closeables = provider.closeables;
                    // Each closeable is closed quietly before the list is cleared; only then are
                    // the registry's observers released in index order and cleared.
                    final Iterator iterator = closeables.iterator();
                    while (iterator.hasNext())
                    {
                        final Object next = iterator.next();
                        ResourceUtils.closeQuietly((AutoCloseable) next);
                    }
                    closeables.clear();
                    // The size is read once before the loop, so observers added while others are
                    // being released are not visited.
                    final int size = observers.size();
                    final int i = 0;
                    int i1 = i;
                    while (true)
                    {
                        if (!(i1 < size)) {
                            break;
                        }
                        final RegistryObserver o = (RegistryObserver) observers.get(i1);
                        i1 += 1;
                        o.release();
                    }
                    observers.clear();
                }
                else
                {
                    // Reached only when the entry has neither a job nor a registry.
                    Check.fail("Unreachable");
                }
                break;
            case 1:
                ListenerHandle handler = (ListenerHandle) first;
                ListenerEntry consumer = (ListenerEntry) second;

                handler.owner.removeListener(consumer);
                break;
            case 2:
                Session session2 = (Session) first;
                Session session3 = (Session) second;

                session2.children.remove(session3);
                break;
            default:
                Session session = (Session) first;
                LazyFetcher fetcher = (LazyFetcher) second;

                Lookup lookup = (Lookup) fetcher.cell.getValue();
                // If the fetcher's cell holds no lookup yet, the session is left untouched.
                if (!(lookup == null))
                {
                    PendingEntry pendingEntry = lookup.entry;
                    session.animations.remove(pendingEntry);
                }
        }
    }
}
