/*
 * Lists the text toolbar actions, each pairing an icon with a label string resource and a theme
 * attribute for its drawable. Autofill uses an app string on SDK 26 and below and the platform
 * autofill string above that, and it has no drawable attribute, shown as 0.
 */
package unnamed;

import android.os.Build;

import com.xingyuan.xingmucast.R;

public enum TextToolbarAction {
    Cut(IconHolder.cutIcon, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(IconHolder.copyIcon, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(IconHolder.pasteIcon, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(IconHolder.selectAllIcon, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(IconHolder.autofillIcon, Build.VERSION.SDK_INT <= 26 ? R.string.androidx_compose_foundation_autofill : android.R.string.autofill, 0);

    public final Object icon;
    public final int labelRes;
    public final int drawableAttr;
    TextToolbarAction(Object icon, int labelRes, int drawableAttr) {
        this.icon = icon;
        this.labelRes = labelRes;
        this.drawableAttr = drawableAttr;
    }
}
