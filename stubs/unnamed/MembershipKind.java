// Stand-in for the app's beta-group kind: a group that grants membership, or one for feedback.
package unnamed;

public enum MembershipKind {
    MEMBERSHIP,
    FEEDBACK
}
