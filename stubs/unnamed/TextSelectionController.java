// Stand-in for Compose foundation's TextFieldSelectionManager under the name its mouse-selection observer gives it, renamed: it is the TextSelectionManager stand-in.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextSelectionController extends TextSelectionManager {
    public TextSelectionController(TextFieldValueChange value, Function1 onValueChange, PlatformClipboard clipboard) {
        super(value, onValueChange, clipboard);
    }
}
