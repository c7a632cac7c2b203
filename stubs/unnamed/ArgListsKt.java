// Stand-in for kotlin's Intrinsics helpers, renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.CollectionsKt;
import java.util.Objects;

public final class ArgListsKt {
    // Null-safe equality: both null, or first.equals(second).
    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** listOf(element): an immutable list of the one element. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Kotlin's Intrinsics.areEqual. */
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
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


    /** Intrinsics.areEqual under the name the discovery code uses. */
    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }


    /** Kotlin's ==, for callers that compare maps or other values. */
    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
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
}
