// Stand-in for the app's lost string-resource value with one format argument (the redeem button's cooldown label), renamed.
package unnamed;

public final class ResourceText {
    public final int resId;
    public final Object arg;

    public ResourceText(int resId, int arg) {
        this.resId = resId;
        this.arg = Integer.valueOf(arg);
    }
}
