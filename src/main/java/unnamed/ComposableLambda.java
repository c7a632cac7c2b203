/*
 * Captures every argument for one ComposableFactory.render call and replays it when invoked. The
 * invoke method casts its first argument to the Composer and passes it, together with all fifteen
 * stored values and a flags value from BufferUtil.updateChangedFlags, to render, then returns
 * Unit. Since the fields are final, every invocation renders with the same captured values.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ComposableLambda implements TwoArgFunction {
    public final boolean enabled;
    public final OneArgFunction leading;
    public final ZeroArgFunction action;
    public final String label;
    public final OneArgFunction trailing;
    public final boolean visible;
    public final int key;
    public final ModifierSet modifiers;
    public final FocusRequestHandle style;
    public final OneArgFunction header;
    public final int count;
    public final OneArgFunction footer;
    public final Integer limit;
    public final OneArgFunction content;
    public final List items;

    public ComposableLambda(int key, OneArgFunction content, List items, ModifierSet modifiers, OneArgFunction header,
            int count, OneArgFunction footer, Integer limit, boolean enabled,
            OneArgFunction leading, ZeroArgFunction action, String label, OneArgFunction trailing,
            boolean visible, FocusRequestHandle style, int changedFlags) {
        this.key = key;
        this.content = content;
        this.items = items;
        this.modifiers = modifiers;
        this.header = header;
        this.count = count;
        this.footer = footer;
        this.limit = limit;
        this.enabled = enabled;
        this.leading = leading;
        this.action = action;
        this.label = label;
        this.trailing = trailing;
        this.visible = visible;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException before
        // anything is rendered.
        Composer composer = (Composer)obj;
        // Arguments follow render's parameter order, which differs from the field declaration
        // order, so a change to either signature must be matched here.
        ComposableFactory.render(
            key, content, items, modifiers, header, count, footer,
            limit, enabled, leading, action, label, trailing, visible, style,
            composer, BufferUtil.updateChangedFlags(806903857)
        );
        return Unit.INSTANCE;
    }
}
