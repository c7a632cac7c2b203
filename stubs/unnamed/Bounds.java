// Stand-in for the bounds type that a ViewHost reports, renamed; no caller uses a member.
package unnamed;

public interface Bounds {
}
