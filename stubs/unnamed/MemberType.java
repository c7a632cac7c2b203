// Stand-in for the app's kind of membership the membership screen shows: a member without an end, a member until a date, or no member (offered plans).
package unnamed;

public enum MemberType {
    LIFETIME_MEMBER,
    DURATION_MEMBER,
    UPSELL
}
