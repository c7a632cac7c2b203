// Stand-in for the app's membership mode: members buy a plan (PURCHASE) or join a beta group (BETA_GROUP).
package unnamed;

public enum MembershipMode {
    PURCHASE,
    BETA_GROUP;

    /** The enum's companion object, which R8 merged into the shared marker class. */
    public static final EditToken a = new EditToken((byte) 0);

    /** The enum's entries (kotlin's EnumEntries). */
    public static final EnumList e = new EnumList(values());
}
