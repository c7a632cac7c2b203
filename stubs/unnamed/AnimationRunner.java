// Stand-in for a renamed grab-bag of helpers (shared helper; each member stands alone).
package unnamed;

import java.nio.charset.StandardCharsets;
import android.content.Context;
import android.content.Intent;

public final class AnimationRunner {
    /** The longest prefix of text whose UTF-8 form fits in maxBytes, never splitting a character. */
    public static String truncate(int maxBytes, String text) {
        int bytes = 0;
        int end = 0;
        while (end < text.length()) {
            int codePoint = text.codePointAt(end);
            int size = new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8).length;
            if (bytes + size > maxBytes) {
                break;
            }
            bytes += size;
            end += Character.charCount(codePoint);
        }
        return text.substring(0, end);
    }

    private AnimationRunner() {}

    /** The intent that opens the app as its launcher icon does (the main activity), brought to front if it runs. */
    public static Intent k(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    // ---- Compose animation-core's Animatable (the R8-merged instance side of this class) ----

    /** The internal animation state: value, velocity, frame times and whether it runs. */
    public AnimationClock clock;
    /** The value/vector converter. */
    public Serializer source;
    /** The target value (state). */
    public MutableStateHolder duration;
    /** Whether an animation is running (state). */
    public MutableStateHolder running;

    public AnimationRunner(Object initialValue, Serializer converter) {
        this.source = converter;
        this.clock = new AnimationClock(converter, initialValue, converter.factory(initialValue).newVector(), Long.MIN_VALUE,
                Long.MIN_VALUE, false);
        this.duration = StateFactory.mutableStateOf(initialValue);
        this.running = StateFactory.mutableStateOf(Boolean.FALSE);
    }

    /** endAnimation: the velocity goes to zero, the state stops running and so does the Animatable. */
    public void release() {
        clock.config = clock.config.newVector();
        clock.finished = Long.MIN_VALUE;
        clock.reversed = false;
        running.setValue(Boolean.FALSE);
    }

    /** Compose UI's Int.sp as some callers name it: hands on to ComposerUtils.toSp. */
    public static long sp(int value) {
        return ComposerUtils.toSp(value);
    }

    /** Compose's Updater.set (ComposerUtils.set) as MotionPhotoUtils, ContentLambda2 and ComposeContentRenderer name it. */
    public static void U(TwoArgFunction setter, Composer composer, Object value) {
        ComposerUtils.set(setter, composer, value);
    }


    /** The reconcile step between a layout node's setters (ComposerUtils.reconcileNode), as the same callers name it. */
    public static void R(Composer composer) {
        ComposerUtils.reconcileNode(composer);
    }

    /** Tink's Hex.encode: the bytes as lower-case hex. */
    public static String t(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return out.toString();
    }


    /** The membership screen's name for the node step after its key hash is set: hands on to ComposerUtils.reconcileNode. */
    public static void updateKeyHash(Composer composer) {
        ComposerUtils.reconcileNode(composer);
    }


    /** The plan list's name for a layout node setter: hands on to ComposerUtils.set. */
    public static void set(KindedSelector setter, Composer composer, Object value) {
        ComposerUtils.set(setter, composer, value);
    }


    /** The plan list's name for the node step after its key hash is set: hands on to ComposerUtils.reconcileNode. */
    public static void end(Composer composer) {
        ComposerUtils.reconcileNode(composer);
    }

    /** Animatable.value for an Animatable of offsets. */
    public Offset2 current() {
        return (Offset2) clock.state.getValue();
    }

    /** snapTo(target): the animation ends and the value and target become target. */
    public Object process(Object target) {
        release();
        clock.state.setValue(target);
        duration.setValue(target);
        return kotlin.Unit.INSTANCE;
    }

    /** Compose geometry's Rect(offset, size): offset and size are two packed floats each (x/width in the high bits). */
    public static RectData a(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new RectData(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
