// Stand-in for Compose UI's AndroidView, renamed: a layout node hosting an Android View that factory makes once (with LocalContext); nothing is drawn.
package unnamed;

import android.content.Context;
import android.view.View;

public final class AndroidViewHost {
    private AndroidViewHost() {}

    /** The element that carries the hosted view on its layout node. */
    public static final class ViewElement implements ModifierElement {
        public final View view;

        public ViewElement(View view) {
            this.view = view;
        }
    }

    /** AndroidView(factory, modifier, update): the view is made on the first pass and kept; update runs on every pass. */
    public static View view(OneArgFunction factory, ModifierChain modifier, OneArgFunction update, Composer composer) {
        Object view = composer.rememberedValue();
        if (view == ComposerEmpty.EMPTY) {
            view = factory.invoke((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT));
            composer.updateRememberedValue(view);
        }
        if (update != null) {
            update.invoke(view);
        }
        BoxLayout.box(modifier.then(new ViewElement((View) view)), composer, 0);
        return (View) view;
    }
}
