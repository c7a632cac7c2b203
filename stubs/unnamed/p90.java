// Stand-in for an R8-merged holder of app composables (obfuscated name kept; shared holder, each member stands alone): h is the QR-code image of a text, encoded with ZXing.
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.Objects;
import java.util.ArrayList;
import java.util.List;

public final class p90 {
    private p90() {}

    /** The element of a QR-code image: the text and its QR modules (a 1-module quiet zone); nothing is drawn. */
    public static final class QrCodeElement implements ModifierElement {
        public final String text;
        public final BitMatrix modules;
        public final long foreground;
        public final long background;

        public QrCodeElement(String text, BitMatrix modules, long foreground, long background) {
            this.text = text;
            this.modules = modules;
            this.foreground = foreground;
            this.background = background;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof QrCodeElement && ((QrCodeElement) other).text.equals(text)
                    && ((QrCodeElement) other).foreground == foreground && ((QrCodeElement) other).background == background;
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, foreground, background);
        }
    }

    /** QrCode(text, modifier, foreground, background): a box showing the text's QR code (remembered per text). */
    public static void h(String text, ModifierChain modifier, long foreground, long background, Composer composer, int changed) {
        boolean invalid = composer.changed(text);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            try {
                java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.EnumMap<>(com.google.zxing.EncodeHintType.class);
                hints.put(com.google.zxing.EncodeHintType.MARGIN, 1);
                remembered = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, hints);
            } catch (WriterException e) {
                throw new IllegalArgumentException("text cannot be shown as a QR code", e);
            }
            composer.updateRememberedValue(remembered);
        }
        BoxLayout.box(modifier.then(new QrCodeElement(text, (BitMatrix) remembered, foreground, background)), composer, 0);
    }


    /** LazyListScope: the items the content adds, in order. */
    public static final class ListScope {
        public final List<TwoArgFunction> items = new ArrayList<>();

        public void item(TwoArgFunction content) {
            items.add(content);
        }
    }


    public static void b(int changed, int defaults, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, u91 content, Composer composer, cy1 state, ModifierChain modifier, Object overscroll,
            boolean reverseLayout) {
        ListScope scope = new ListScope();
        content.invoke(scope);
        ColorKt.column(modifier == null ? ModifierChain.EMPTY : modifier, composer, (c, ch) -> {
            for (int i = 0; i < scope.items.size(); i++) {
                composer.startReplaceGroup(i);
                scope.items.get(i).invoke(composer, 0);
                composer.endReplaceGroup();
            }
            return kotlin.Unit.INSTANCE;
        });
    }


    /** The log line of a finished fetch or download: what, the tag, the bytes moved and the time taken (ms). */
    public static String x(String what, String tag, long bytes, long durationMs) {
        return what + " " + tag + ": " + bytes + " bytes in " + durationMs + " ms";
    }

    /** Compose foundation's awaitEachGesture(block) on a pointer scope: runs the gesture block (a suspend block on the scope) for each gesture; hands on to PointerGestures. */
    public static Object n(PointerEventScope scope, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return PointerGesturesKt.awaitEachGesture(scope, block, continuation);
    }
}
