/*
 * Answers whether the current composition runs on a television. It keeps the answer in the
 * composer's remembered slot and reuses it until the local Context changes.
 */
package unnamed;

import android.content.Context;

/** Whether the composition runs on a television, remembered per context (DeviceInfo.isTv). */
public final class DeviceType {
    private DeviceType() {}

    public static boolean rememberIsTelevision(Composer composer) {
        Context context = (Context) composer.consume(ContextKey.localContext);
        boolean changed = composer.changed(context);
        Object remembered = composer.rememberedValue();
        // The check runs on the first composition, when the slot is still EMPTY, or when the
        // context differs from last time; otherwise the stored Boolean is returned.
        if (changed || remembered == ComposerEmpty.EMPTY) {
            remembered = DeviceInfo.isTv(context);
            composer.updateRememberedValue(remembered);
        }
        return (Boolean) remembered;
    }
}
