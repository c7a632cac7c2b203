// Stand-in for the app's QR code composable, renamed: a layout node whose modifier carries the code's content and its
// modules as ZXing encodes them (nothing is drawn), so a test can find the QR and read what it encodes.
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public final class QrCodeView {
    private QrCodeView() {}

    /** The QR's element: content (null while none is known yet), its modules (null then), the caller's flag and config. */
    public static final class QrElement implements ModifierElement {
        public final String content;
        public final BitMatrix modules;
        public final boolean flag;
        public final OneArgFunction config;

        QrElement(String content, BitMatrix modules, boolean flag, OneArgFunction config) {
            this.content = content;
            this.modules = modules;
            this.flag = flag;
            this.config = config;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof QrElement && java.util.Objects.equals(((QrElement) other).content, content)
                    && ((QrElement) other).flag == flag && ((QrElement) other).config == config;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(content, flag);
        }
    }

    /** The QR modules of content (ZXing's QR writer, one pixel per module); null for no content. */
    public static BitMatrix encode(String content) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            return new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0);
        } catch (WriterException e) {
            throw new IllegalArgumentException("cannot encode as a QR code: " + content, e);
        }
    }

    /** QrCode(content, flag, modifier, config): a 200 dp square node carrying the encoded code. */
    public static void render(String content, boolean flag, ModifierChain modifier, OneArgFunction config, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof QrElement) || !java.util.Objects.equals(((QrElement) remembered).content, content)
                || ((QrElement) remembered).flag != flag || ((QrElement) remembered).config != config) {
            remembered = new QrElement(content, encode(content), flag, config);
            composer.updateRememberedValue(remembered);
        }
        BlankSpace.place(composer, SizeModifiers.size(modifier == null ? ModifierChain.EMPTY : modifier, 200.0f).then((QrElement) remembered));
    }

    /** The beta group's QR (ScreenContentLambda kind 1): its invitation URL as the code. */
    public static void render(BetaGroupInfo group, boolean flag, ModifierChain modifier, OneArgFunction config, Composer composer, int changed) {
        render(group.qrUrl, flag, modifier, config, composer, changed);
    }
}
