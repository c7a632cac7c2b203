// Stand-in for a Compose class's stability marker read on class load ($stable), renamed: no flag is set.
package unnamed;

public final class ConfigHolder {
    public static final int FLAG = 0;

    private ConfigHolder() {}
}
