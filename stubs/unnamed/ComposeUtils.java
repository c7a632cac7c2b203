// Stand-in for a renamed grab-bag of app and library helpers (shared helper; each member stands alone).
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.ResultKt;

public final class ComposeUtils {
    /**
     * The device's LAN address for URLs handed to control points when the asking interface gives
     * none: the first site-local IPv4 address of an interface that is up and not loopback; null
     * when there is none.
     */
    public static String fallbackAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && address.isSiteLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private ComposeUtils() {}


    /** kotlin's throwOnFailure: a failed Result resumed into a suspend function throws its exception. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }


    /**
     * Compose's updateChangedFlags: the changed bits handed on from a restarted composable. For each
     * parameter's three bits, Different (0b10) becomes Same (0b01); Same, Static and Uncertain stay.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }


    /**
     * WindowCompat.setDecorFitsSystemWindows: false lets the content lay out behind the system bars.
     * Android 11 and later ask the window; earlier versions set the layout flags on the decor view.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
    }


    private static final int CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;

    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;

    /** kotlin's createFailure: a failed result as a suspend function is resumed with it on the JVM. */
    public static Object resultFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }


    /** kotlin's iterator { } sequence builder: runs the block lazily, one yielded value per next(). */
    public static CoroutineScope2 iteratorOf(kotlin.jvm.functions.Function2 block) {
        java.util.Iterator iterator = kotlin.sequences.SequencesKt.iterator(block);
        return new CoroutineScope2() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                return iterator.next();
            }
        };
    }


    /** mutableStateOf(value) with the structural equality policy. */
    public static Lazy2 mutableStateOf(Object value) {
        return new Lazy2(value, null);
    }


    /** mutableStateOf(value): a snapshot state holding the value. */
    public static MutableStateHolder createState(Object value) {
        return StateFactory.mutableStateOf(value);
    }


    /** invalidateMeasurement of a layout modifier node: its layout node measures again. */
    public static void markLayoutDirty(LayoutAwareNode node) {
        LayoutNode2 layoutNode = ((AbstractAction) node).chainHead.layoutNode;
        if (layoutNode != null) {
            layoutNode.markDirty(false);
        }
    }

    /** The app's text colours over the current colour scheme. */
    public static AppColors currentColors(Composer composer) {
        return new AppColors((m60) composer.consume(ThemeColors.primaryKey));
    }

    /** The app's text styles the composition provides. */
    public static TextStyles currentTypography(Composer composer) {
        return (TextStyles) composer.consume(LocalTextStyles.localKey);
    }

    /** mutableStateOf(value) as MotionPhotoUtils names it. */
    public static Lazy2 D(Object value) {
        return mutableStateOf(value);
    }


    /** Spacer(modifier) as ComposeContentRenderer names it. */
    public static void c(Composer composer, ModifierChain modifier) {
        BlankSpace.place(composer, modifier);
    }


    /** mutableStateOf(value) as DefaultValueSupplier names it: a snapshot state holding the value. */
    public static MutableStateHolder wrap(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** rememberUpdatedState(value) (StateSupport.rememberUpdated) as the settings page's scroll kind names it. */
    public static MutableStateHolder rememberUpdated(Object value, Composer composer) {
        return StateSupport.rememberUpdated(value, composer);
    }

    /** The app's colours as CastStatusContent names them: currentColors. */
    public static AppColors palette(Composer composer) {
        return currentColors(composer);
    }

    /** The app's text styles as CastStatusContent names them: currentTypography. */
    public static TextStyles fonts(Composer composer) {
        return currentTypography(composer);
    }

    /** invalidateMeasurement of a modifier node: its layout node measures again. */
    public static void markDirty(AbstractAction node) {
        LayoutNode2 layoutNode = node.chainHead.layoutNode;
        if (layoutNode != null) {
            layoutNode.markDirty(false);
        }
    }
}
