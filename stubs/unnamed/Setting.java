// Stand-in for the app's boolean setting definition: its preference key and default value.
package unnamed;

public final class Setting {
    public final String key;
    /** The definition's second flag; no caller reads it yet. */
    public final boolean flag;
    public final boolean defaultValue;

    public Setting(String key, boolean flag, boolean defaultValue) {
        this.key = key;
        this.flag = flag;
        this.defaultValue = defaultValue;
    }
}
