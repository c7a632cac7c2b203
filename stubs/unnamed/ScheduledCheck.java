// Stand-in for the membership manager's handle on a scheduled check (MembershipManager.scheduledCheck); no member is called yet.
package unnamed;

public final class ScheduledCheck {
}
