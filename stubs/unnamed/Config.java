// Stand-in for Compose animation's DecayAnimationSpec, renamed: how a fling slows to a stop; nothing of it is read yet.
package unnamed;

public interface Config {
}
