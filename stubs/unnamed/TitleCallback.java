// Stand-in for an R8-merged group of semantics blocks that take a text, renamed, chosen by kind; kind 2 is Image's:
// the text is the content description and the role is Image.
package unnamed;

import java.util.Collections;
import kotlin.Unit;

public final class TitleCallback implements u91 {
    /** Compose UI's Role.Image, as the role's int value. */
    public static final int ROLE_IMAGE = 5;

    public final String text;
    public final byte kind;

    public TitleCallback(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 2) {
            throw new IllegalStateException("no semantics block of kind " + kind);
        }
        Event config = (Event) receiver;
        config.set(KeyTable.contentDescription, Collections.singletonList(text));
        config.set(KeyTable.role, ROLE_IMAGE);
        return Unit.INSTANCE;
    }
}
