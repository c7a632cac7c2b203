// Stand-in for a renamed holder of the action the D-pad centre key runs (an Action: perform() runs it).
package unnamed;

public interface Scope {
}
