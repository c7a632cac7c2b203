/*
 * Holds the suspended state of watchQuotaChanges, namely its page iterator, current page and
 * position, and resumes by re-entering that method.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Pair;

public final class PagedCollectionContinuation extends BaseContinuation {

    public final EntitlementManager owner;
    public Object result;
    public int stateFlags;
    public Iterator pageIterator;
    public Pair currentPage;
    public long position;

    public PagedCollectionContinuation(EntitlementManager owner, BaseContinuation prev) {
        super(prev);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets the sign bit in the flags before re-entering, which marks the call as a resumption.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.watchQuotaChanges(this);
    }

}
