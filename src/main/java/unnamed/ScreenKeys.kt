package unnamed

/** The screens that ask MembershipController for a membership sync (the keys of its requests). */
enum class ScreenKeys {
    MEMBERSHIP_SCREEN,
}
