// Stand-in for the app's date formatting helper, renamed: a time in epoch seconds as a local date (yyyy-MM-dd); format (as the player names it) is the player's TextureView video surface.
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    private DateFormatter() {}

    /** The local date of epochSeconds; an empty text for none. */
    public static String formatDate(Long epochSeconds) {
        if (epochSeconds == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(epochSeconds * 1000L));
    }

    /**
     * The player's TextureView video surface (format in callers): an AndroidView of a TextureView that hands a Surface
     * over its texture to onSurfaceAvailable, and to onSurfaceDestroyed (then releases it) when the texture goes.
     */
    public static void format(int changed, OneArgFunction onSurfaceAvailable, OneArgFunction onSurfaceDestroyed, Composer composer,
            ModifierChain modifier) {
        AndroidViewHost.view(context -> {
            android.view.TextureView view = new android.view.TextureView((android.content.Context) context);
            view.setSurfaceTextureListener(new android.view.TextureView.SurfaceTextureListener() {
                private android.view.Surface surface;

                @Override
                public void onSurfaceTextureAvailable(android.graphics.SurfaceTexture texture, int width, int height) {
                    surface = new android.view.Surface(texture);
                    onSurfaceAvailable.invoke(surface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(android.graphics.SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(android.graphics.SurfaceTexture texture) {
                    if (surface != null) {
                        onSurfaceDestroyed.invoke(surface);
                        surface.release();
                        surface = null;
                    }
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(android.graphics.SurfaceTexture texture) {
                }
            });
            return view;
        }, modifier, null, composer);
    }

    /** A text field cursor's width (2 dp, Compose foundation's DefaultCursorThickness). */
    public static final float CURSOR_THICKNESS_DP = 2f;

    /**
     * getCursorRectInScroller: where the cursor before cursorOffset (in the original text) stands in a scrolled text
     * field of textFieldWidth, with the cursor's width; the top-left corner without a text layout. densityScope is
     * the Density (Density3) the placement runs in; in right-to-left text the rectangle is mirrored in the field.
     */
    public static RectData cursorRect(Object densityScope, int cursorOffset, TextTransform transformedText,
            TextLayoutSnapshot layoutResult, boolean rtl, int textFieldWidth) {
        RectData cursor = layoutResult != null
                ? layoutResult.cursorRect(transformedText.offsetMapping.clampUpper(cursorOffset))
                : new RectData(0f, 0f, 0f, 0f);
        int thickness = ((Density3) densityScope).roundToPx(CURSOR_THICKNESS_DP);
        float left = rtl ? textFieldWidth - cursor.left - thickness : cursor.left;
        float right = rtl ? textFieldWidth - cursor.left : cursor.left + thickness;
        return new RectData(left, cursor.top, right, cursor.bottom);
    }



    /** An amount in fen as the price text shows it, e.g. "¥15.00". */
    public static String format(int fen) {
        return String.format(java.util.Locale.ROOT, "¥%d.%02d", fen / 100, fen % 100);
    }

    /** A redeem code as the backend takes it: letters and digits only, upper case ("ab12-cd34" gives "AB12CD34"). */
    public static String normalizeCode(String code) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < code.length(); i++) {
            char c = code.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                out.append(Character.toUpperCase(c));
            }
        }
        return out.toString();
    }

    /** format as FlowStarter names it: the membership panel's mode for a purchase state (MembershipScreen.overlayState). */
    public static Object format(PurchaseState state) {
        return MembershipScreen.overlayState(state);
    }
}
