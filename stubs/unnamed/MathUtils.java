// Stand-in for kotlin's range helpers (RangesKt), renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

public final class MathUtils {
    /** coerceIn(min, max): value held within min..max. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    private MathUtils() {}


    /** value coerced into [min, max]. */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }


    /** value coerced into the range (kotlin's coerceIn over a ClosedFloatingPointRange). */
    public static Float coerceIn(float value, kotlin.ranges.ClosedFloatingPointRange<Float> range) {
        return kotlin.ranges.RangesKt.coerceIn(Float.valueOf(value), range);
    }


    /** coerceIn(min, max) for longs: value held within min..max; an empty range throws. */
    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }


    /** coerceIn(min, max) for floats: value held within min..max; an empty range throws. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }


    /** start until end: the ints from start up to end - 1 (empty when end <= start). */
    public static IntRange range(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** kotlinx's job.invokeOnCompletion(handler = node): runs the node when the job completes, at once if it already has. */
    public static kotlinx.coroutines.DisposableHandle invokeOnCompletion(kotlinx.coroutines.Job job, kotlinx.coroutines.JobNode handler) {
        return kotlinx.coroutines.JobKt.invokeOnCompletion(job, true, handler);
    }


    /** coerceIn(min, max) for an Int, under the name the view model calls. */
    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }


    /** coerceIn(min, max) for a Float, under the name the view model calls. */
    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }


    /** kotlin's progression.random(): one of the span's values, picked with Random.Default. */
    public static int randomIn(kotlin.ranges.IntProgression span) {
        int count = (span.getLast() - span.getFirst()) / span.getStep() + 1;
        return span.getFirst() + kotlin.random.Random.Default.nextInt(count) * span.getStep();
    }

    /**
     * The PIN dialog's composable (PinDialogContent kind 1 restarts it): in a restart group keyed by the message,
     * composes the dialog's content (PinDialogContent kind 0: the PIN message over the hint). No dialog window.
     */
    public static void render(String message, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1_517_353_117);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.changed(message) ? 4 : 2;
        }
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            new PinDialogContent(message).invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new PinDialogContent(message, changed);
        }
    }

    /** Compose's rememberSaveable(inputs, init), as MiscUtils gives it. */
    public static Object rememberSaveable(Object[] inputs, ZeroArgFunction init, Composer composer, int changed) {
        return MiscUtils.rememberSaveable(inputs, init, composer, changed);
    }

    /** The settings page's small "recommended" label: the text in the primary colour. */
    public static void k(String text, Composer composer, int changed) {
        long color = ((m60) composer.consume(ThemeColors.primaryKey)).a;
        TextComposable.text(text, null, color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }

    /** Compose's rememberSaveable(inputs, init) as the settings page names it. */
    public static Object S(Object[] inputs, ZeroArgFunction init, Composer composer, int changed) {
        return MiscUtils.rememberSaveable(inputs, init, composer, changed);
    }

    /** The settings page's gap between two sections (a lost composable): a Spacer 16 dp high. */
    public static void sectionGap(int changed, Composer composer) {
        BlankSpace.place(composer, SizeModifiers.height(ModifierChain.EMPTY, 16.0f));
    }

    /**
     * The settings page's option setting (a lost composable): the title, the description, then one clickable row per
     * option (a Pair of the stored key and its label; the current value's label ends with " ✓"), focused through focus
     * when given; clicking an option hands its key to onSelect. The flag (false at every call) is not known and unused.
     */
    public static void optionSetting(String title, String description, String value, java.util.List options,
            FocusRequestHandle focus, boolean flag, OneArgFunction onSelect, Composer composer, int changed, int defaults) {
        ModifierChain modifier = SizeModifiers.fillMaxWidth(ModifierChain.EMPTY, 1.0f);
        if (focus != null) {
            modifier = ColorKt.E(modifier, focus);
        }
        ColorKt.column(OverlayUtils.padding(modifier, 16.0f, 12.0f), composer, (c, ch) -> {
            Composer inner = (Composer) c;
            TextComposable.text(title, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262142);
            TextComposable.text(description, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262142);
            for (Object each : options) {
                kotlin.Pair option = (kotlin.Pair) each;
                String key = (String) option.getFirst();
                String label = (String) option.getSecond();
                ModifierChain row = UiHelpers.clickable(OverlayUtils.padding(ModifierChain.EMPTY, 8.0f), null, null, true, null, () -> {
                    onSelect.invoke(key);
                    return kotlin.Unit.INSTANCE;
                }, 0);
                ColorKt.column(row, inner, (c2, ch2) -> {
                    TextComposable.text(key.equals(value) ? label + " \u2713" : label, null, 0L, null, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, (Composer) c2, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                });
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Compose UI's Modifier.focusRestorer(fallback) with focusGroup() as the membership screen names it: focus entering
     *  this group goes to the fallback requester. */
    public static unnamed.ModifierChain focusGroup(unnamed.ModifierChain modifier, FocusRequestHandle fallback) {
        return ObjectsUtil.focusProperties(modifier, properties -> {
            ((NodeVisitor) properties).setOnStart(direction -> {
                fallback.requestFocus();
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    /** focusGroup under the name the plan list (ItemListContent2) gives it. */
    public static unnamed.ModifierChain combine(unnamed.ModifierChain modifier, FocusRequestHandle fallback) {
        return focusGroup(modifier, fallback);
    }

    /** Compose's rememberSaveable(inputs, saver, init): the stand-in host keeps no saved-instance state, so the saver is not used (MiscUtils.rememberSaveable). */
    public static Object rememberSaveableWithSaver(Object[] inputs, StateHolder2 saver, ZeroArgFunction init, Composer composer, int changed) {
        return MiscUtils.rememberSaveable(inputs, init, composer, changed);
    }
}
