// Stand-in for kotlin's Intrinsics helpers, renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.CollectionsKt;
import java.util.Objects;

public final class ArgListsKt {
    /** listOf(element): an immutable list of the one element. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Compose's rememberComposableLambda: the lambda object is remembered here and takes this pass's block. */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ComposableBlock lambda;
        if (remembered == ComposerEmpty.EMPTY) {
            lambda = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableBlock) remembered;
            lambda.update(block);
        }
        composer.endReplaceGroup();
        return lambda;
    }


    /** Compose's LaunchedEffect(key, block): the block runs while the key stays equal, and again when it changes. */
    public static void launchedEffect(TwoArgFunction block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new Composer.LaunchedEffect(block));
        }
    }

    private ArgListsKt() {}


    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }


    /** listOf(vararg elements): a fixed-size list over the elements. */
    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }


    /** listOf(element) as the single-element overload: an immutable list of the one element. */
    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }


    /** toList() of an array: a new list with its elements. */
    public static List toList(Object[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }


    /** arrayListOf(vararg elements): a new, mutable ArrayList of the elements. */
    public static java.util.ArrayList asMutableList(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }


    /** forEachIndexed's guard: the index went past Int.MAX_VALUE (throws ArithmeticException). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }


    /** Density(1f): one pixel per dp, font scale 1. */
    public static Density3 createDefaultDensity() {
        return new Density3() {
            @Override
            public float getDensity() {
                return 1f;
            }

            @Override
            public float getFontScale() {
                return 1f;
            }
        };
    }

    /**
     * Compose's rememberCoroutineScope body: a scope on the composition's effect dispatcher (the caller remembers it);
     * it is cancelled when the composition forgets it.
     */
    public static kotlinx.coroutines.CoroutineScope createScope(Composer composer) {
        final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                Composer.effectContext().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        final class RememberedScope implements kotlinx.coroutines.CoroutineScope, Composer.RememberObserver {
            @Override
            public kotlin.coroutines.CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }

            @Override
            public void onRemembered() {
            }

            @Override
            public void onForgotten() {
                kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            }
        }
        return new RememberedScope();
    }

    /** rememberComposableLambda under its own name: as composableLambda. */
    public static ComposableBlock rememberComposableLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }


    /** Compose's LaunchedEffect(key1, key2, block): the block runs again when either key changes. */
    public static void launchedEffect(Object key1, Object key2, TwoArgFunction block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new Composer.LaunchedEffect(block));
        }
    }


    /** material3's CardDefaults.cardColors() over the scheme: surfaceContainerHighest with onSurface, disabled at 38%. */
    public static CardColors cardColors(m60 scheme) {
        return new CardColors(scheme.H, scheme.q, Color.withAlpha(scheme.H, 0.38f), Color.withAlpha(scheme.q, 0.38f));
    }


    /** material3's CardDefaults.cardElevation(defaultElevation) with Kotlin's default mask (bit 1: the default 0 dp). */
    public static CardColors.Elevation cardElevation(float defaultElevation, int defaults) {
        return new CardColors.Elevation((defaults & 1) != 0 ? 0f : defaultElevation);
    }

    /** rememberCoroutineScope's body (createScope) as MotionPhotoUtils and ComposeContentRenderer name it; the caller remembers it. */
    public static kotlinx.coroutines.CoroutineScope z(Composer composer) {
        return createScope(composer);
    }


    /** LaunchedEffect(key, block) as ComposeContentRenderer names it. */
    public static void g(TwoArgFunction block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }


    /** rememberComposableLambda as ComposeContentRenderer names it. */
    public static ComposableBlock Q(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** DisposableEffect(key, effect) as MotionPhotoUtils names it. */
    public static void d(Object key, OneArgFunction effect, Composer composer) {
        ComposeRuntime.disposableEffect(key, null, effect, composer);
    }

    /** Kotlin's Intrinsics.compare(a, b) as MotionPhotoUtils names it. */
    public static int v(int a, int b) {
        return Integer.compare(a, b);
    }

    /** The marker of "no value yet" (kotlinx.coroutines' NULL symbol): no emitted value is ever this object. */
    public static final Object NO_VALUE = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };


    /** LaunchedEffect(key, block) as the membership screen names it: hands on to launchedEffect. */
    public static void runEffect(TwoArgFunction block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }


    /** Modifier.focusProperties(block) as the plan list names it: hands on to ObjectsUtil.focusProperties. */
    public static ModifierChain applyOnClick(ModifierChain modifier, OneArgFunction block) {
        return ObjectsUtil.focusProperties(modifier, block);
    }


    /** listOf(a, b, c): an immutable list of three elements. */
    public static List listOf(Object first, Object second, Object third) {
        return CollectionsKt.listOf(first, second, third);
    }

    /** Modifier.onKeyEvent(handler) as TabRowContent names it: hands on to KeyModifiers.onEvent. */
    public static ModifierChain applyModifier(ModifierChain modifier, OneArgFunction onKeyEvent) {
        return KeyModifiers.onEvent(modifier, onKeyEvent);
    }

    /** rememberComposableLambda as CastStatusContent names it: as composableLambda. */
    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** kotlinx's coroutineScope(block) as compiled suspend code calls it: runs block in a child scope, returning when it and its children are done. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runInScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
