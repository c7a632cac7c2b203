// Stand-in for R8-merged lazy-list content lambdas (obfuscated name), chosen by kind: 0 adds one item per element of the list, each shown as its text.
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class r6 implements u91 {
    public final Object data;
    public final byte kind;

    public r6(Object data, byte kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        p90.ListScope list = (p90.ListScope) scope;
        for (Object element : (List) data) {
            list.item((composer, changed) -> {
                TextComposable.text(String.valueOf(element), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (Composer) composer, 0, 0, 262142);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
