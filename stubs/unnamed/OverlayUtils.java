// Stand-in for kotlin's collection toArray helpers (CollectionToArray), renamed.
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;

public abstract class OverlayUtils {
    public static Object[] toArrayImpl(Collection collection) {
        Object[] result = new Object[collection.size()];
        int i = 0;
        for (Object element : collection) {
            result[i++] = element;
        }
        return result;
    }

    public static Object[] toTypedArrayImpl(Collection collection, Object[] array) {
        int size = collection.size();
        Object[] result = array.length >= size ? array : (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        int i = 0;
        for (Object element : collection) {
            result[i++] = element;
        }
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }

    /**
     * Modifier.clipToBounds: clips what the layout draws to its bounds. Clipping changes only drawing, and the
     * stand-ins draw nothing, so the modifier is taken as it is.
     */
    public static ModifierChain clipToBounds(ModifierChain modifier) {
        return modifier;
    }


    /** kotlinx's MutableStateFlow(value): a state flow holding value that its owner writes. */
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> mutable(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }


    /** kotlinx's asStateFlow(): the read-only view of a mutable state flow. */
    public static <T> kotlinx.coroutines.flow.StateFlow<T> readOnly(kotlinx.coroutines.flow.MutableStateFlow<T> flow) {
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(flow);
    }


    /** kotlinx's flow.stateIn(scope, started, initialValue): a state flow shared in scope, initial until the flow emits. */
    public static <T> kotlinx.coroutines.flow.StateFlow<T> stateIn(kotlinx.coroutines.flow.Flow<? extends T> flow,
            kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, T initialValue) {
        return kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue);
    }
    /** Modifier.padding(all): all dp on every side. */
    public static ModifierChain padding(ModifierChain modifier, float all) {
        return modifier.then(new PaddingInsets(all, all, all, all));
    }

    /** Modifier.padding(horizontal, vertical): horizontal dp at start and end, vertical dp at top and bottom. */
    public static ModifierChain padding(ModifierChain modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingInsets(horizontal, vertical, horizontal, vertical));
    }

    /** Modifier.padding(start, top, end, bottom), in dp; start and end follow the layout direction. */
    public static ModifierChain padding(ModifierChain modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingInsets(start, top, end, bottom));
    }

    /** Modifier.padding(start, top, end, bottom) with Kotlin's default mask (bits 0..3: that side left at 0 dp). */
    public static ModifierChain padding(ModifierChain modifier, float start, float top, float end, float bottom,
            int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** Modifier.padding(horizontal, vertical) with Kotlin's default mask (bit 0: horizontal, bit 1: vertical at 0 dp). */
    public static ModifierChain paddingSymmetric(ModifierChain modifier, float horizontal, float vertical,
            int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** The element of Modifier.clip(shape): the content is clipped to the shape (kept; nothing is drawn). */
    public static final class ClipElement implements ModifierElement {
        public final RoundedShape shape;

        public ClipElement(RoundedShape shape) {
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClipElement && ((ClipElement) other).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return shape.hashCode();
        }
    }

    /** modifier.clip(shape). */
    public static ModifierChain clip(ModifierChain modifier, RoundedShape shape) {
        return modifier.then(new ClipElement(shape));
    }

    /** modifier.semantics(mergeDescendants) with no properties of its own (CounterWrapper's semantics element). */
    public static ModifierChain semantics(ModifierChain modifier, boolean mergeDescendants, u91 properties) {
        return CounterWrapper.wrap(modifier, mergeDescendants, properties != null ? properties : config -> kotlin.Unit.INSTANCE);
    }

    /**
     * Compose's BackHandler(enabled, onBack): while enabled, a back press in the composition's activity runs onBack
     * (a platform OnBackInvokedCallback, registered while the handler is remembered and enabled).
     */
    public static void backHandler(boolean enabled, ZeroArgFunction onBack, Composer composer, int changed, int defaults) {
        android.content.Context context = (android.content.Context) composer.consume(ContextKey.localContext);
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        final android.app.Activity activity = context instanceof android.app.Activity ? (android.app.Activity) context : null;
        final class BackRegistrationEffect implements Composer.RememberObserver {
            final android.window.OnBackInvokedCallback callback = () -> onBack.invoke();
            boolean registered;

            @Override
            public void onRemembered() {
                if (enabled && activity != null) {
                    activity.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                            android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
                    registered = true;
                }
            }

            @Override
            public void onForgotten() {
                if (registered) {
                    activity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
                    registered = false;
                }
            }
        }
        boolean invalid = composer.changed(enabled) | composer.changedInstance(onBack);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new BackRegistrationEffect());
        }
    }


    /** Arrangement.Top as ConnectScreenKt names it (a column's arrangement). */
    public static final PaintRef rowKey = IdleState.top;


    /** Arrangement.Start as ConnectScreenKt names it (a row's arrangement). */
    public static final HorizontalArrangement columnKey = IdleState.start;


    /** modifier.padding(start, top, end, bottom) with Kotlin's default mask: bits 1, 2, 4, 8 leave that side 0. */
    public static ModifierChain paddingOffset(ModifierChain modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    /** Arrangement.Top as MotionPhotoUtils names it. */
    public static final PaintRef c = IdleState.top;

    /** Modifier.padding(horizontal, vertical) with Kotlin's default mask (bit 1: horizontal 0 dp, bit 2: vertical 0 dp). */
    public static ModifierChain j0(ModifierChain modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /** Modifier.focusGroup(): the stand-in focus system moves focus by requesters only and keeps no groups, so the modifier stays as given. */
    public static ModifierChain I(ModifierChain modifier) {
        return modifier;
    }

    /** BackHandler(enabled, onBack) as MotionPhotoUtils names it. */
    public static void a(boolean enabled, ZeroArgFunction onBack, Composer composer, int changed, int defaults) {
        LayoutSupport.backHandler(enabled, onBack, composer, changed, defaults);
    }


    /** Modifier.focusable(enabled, interactionSource) as the membership screen names it: hands on to v20.J. */
    public static ModifierChain focusable(ModifierChain modifier, boolean enabled, Object interactionSource) {
        return v20.J(modifier, enabled, interactionSource);
    }


    /** Arrangement.Top as the membership screen names it. */
    public static final PaintRef TOP = IdleState.top;


    /** Arrangement.Start as the membership screen names it. */
    public static final HorizontalArrangement START = IdleState.start;


    /** Arrangement.Center (vertical): the children one after another, the group centred in the height. */
    public static final PaintRef CENTER = (density, totalSize, sizes, outPositions) -> {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int y = Math.round((totalSize - used) / 2f);
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = y;
            y += sizes[i];
        }
    }
;

    /** The shrunk membership overlay as ScreenContentLambda (kind 0) names it: hands on to ShrunkOverlay.render. */
    public static void render(kotlinx.coroutines.flow.StateFlow uiState, kotlinx.coroutines.flow.StateFlow progress, boolean visible,
            ModifierChain modifier, OneArgFunction config, OneArgFunction bindingHandler, ComposableBlock content, Composer composer, int changed) {
        ShrunkOverlay.render(uiState, progress, visible, modifier, config, bindingHandler, content, composer, changed);
    }
}
