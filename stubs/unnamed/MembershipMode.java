// Stand-in for the app's membership mode: members buy a plan (PURCHASE) or join a beta group (BETA_GROUP).
package unnamed;

public enum MembershipMode {
    PURCHASE,
    BETA_GROUP
}
