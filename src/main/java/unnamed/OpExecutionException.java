/*
 * Runtime exception wrapping a failed numbered op together with the two account requests and the
 * op context. getMessage drains an ErrorSequence built on this exception into a list. It joins at
 * most the first 50 entries with newlines and places them under a line naming the op number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class OpExecutionException extends RuntimeException {
    public final AccountRequest fromRequest;
    public final AccountRequest toRequest;
    public final OpContext context;
    public final int opNumber;

    public OpExecutionException(AccountRequest accountRequest, AccountRequest accountRequest2, OpContext opContext, int i, Exception exc) {
        super(exc);
        this.fromRequest = accountRequest;
        this.toRequest = accountRequest2;
        this.context = opContext;
        this.opNumber = i;
    }

    @Override
    public final String getMessage() {
        // The sequence is collected into an empty list, a singleton list for exactly one element,
        // or an ArrayList for more.
        CoroutineScope2 iterator = ComposeUtils.iteratorOf(new ErrorSequence(this, null));
        List list;
        if (!iterator.hasNext()) {
            list = EmptyList.INSTANCE;
        } else {
            Object next = iterator.next();
            if (!iterator.hasNext()) {
                list = ArgListsKt.listOf(next);
            } else {
                List arrayList = new ArrayList();
                arrayList.add(next);
                while (iterator.hasNext()) {
                    arrayList.add(iterator.next());
                }
                list = arrayList;
            }
        }
        // take(50) caps the output, so a long sequence shows only its first 50 entries, one per
        // line.
        String str = ListUtils.joinToString(ListUtils.take(50, list), "\n", null, null, null, 62);
        return TextUtils2.trimMargin("\n            |Failed to execute op number " + this.opNumber + ":\n            |" + str + "\n            ");
    }
}
