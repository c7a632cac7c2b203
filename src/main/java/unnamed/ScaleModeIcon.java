package unnamed;

import kotlin.Unit;

/** The scale-mode action's icon (kind 26): one icon per mode, tinted with the current content colour. */
public final class ScaleModeIcon implements TwoArgFunction {
    public final BoxSizeMode scaleMode;
    public final byte kind;

    public ScaleModeIcon(BoxSizeMode scaleMode, byte kind) {
        this.scaleMode = scaleMode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        String[] names = {"Rounded.FitScreen", "Rounded.AspectRatio", "Rounded.Crop", "Rounded.CropOriginal"};
        return new PlayerIconContent(names[scaleMode.ordinal()], 20.0F).invoke(composer, changed);
    }
}
