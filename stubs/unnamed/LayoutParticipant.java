// Stand-in for the base interface of the host-view contract ViewHost, renamed; no caller uses a member.
package unnamed;

public interface LayoutParticipant {
}
