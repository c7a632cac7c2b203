/*
 * Callback chosen by kind. Kind 0 draws a Placeable payload as a surface at start and end. Any
 * other kind appends the text selection path between start and end to the payload's path, offset
 * to the layout's position. The constructor takes its arguments in the order kind, start, end,
 * payload.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import kotlin.Unit;

public final class SelectionPathAction implements OneArgFunction {
    public final byte kind;
    public final Object payload;
    public final int start;
    public final int end;

    public SelectionPathAction(byte b, int i, int i2, Object obj) {
        this.kind = b;
        this.payload = obj;
        this.start = i;
        this.end = i2;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        int i = this.end;
        int i2 = this.start;
        Object obj2 = this.payload;
        switch (b) {
            case 0:
                DrawContext.drawSurface((DrawContext) obj, (Placeable) obj2, i2, i);
                return unit;
            default:
                PathWrapper pathWrapper = (PathWrapper) obj2;
                TextLayoutRef layoutRef = (TextLayoutRef) obj;
                TextLayoutData layoutData = layoutRef.data;
                int startOffset = layoutRef.offsetOf(i2);
                int endOffset = layoutRef.offsetOf(i);
                PlatformTextLayout layoutInfo = layoutData.info;
                // The valid range is 0 <= start <= end <= text length: for 10 characters, offsets
                // 2 and 5 pass, but 5 and 2 fail the check.
                if (startOffset < 0 || startOffset > endOffset || endOffset > layoutData.text.length()) {
                    AssertionFailedError.check("start(" + startOffset + ") or end(" + endOffset + ") is out of range [0.." + layoutData.text.length() + "], or start > end!");
                }
                Path path = new Path();
                layoutInfo.layout.getSelectionPath(startOffset, endOffset, path);
                int i3 = layoutInfo.verticalOffset;
                // The vertical offset is applied only when it is non-zero and the path has
                // content. The whole path is then shifted vertically by topOffset before being
                // appended to the wrapper's path.
                if (i3 != 0 && !path.isEmpty()) {
                    path.offset(0.0f, i3);
                }
                float f = layoutRef.topOffset;
                float f2 = 0.0f;
                Matrix matrix = new Matrix();
                matrix.setTranslate(f2, f);
                path.transform(matrix);
                pathWrapper.path.addPath(path, 0.0f, 0.0f);
                return unit;
        }
    }
}
