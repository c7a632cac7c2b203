// Stand-in for the listener that a ViewHost takes, renamed; no caller uses a member.
package unnamed;

public interface HostListener {
}
