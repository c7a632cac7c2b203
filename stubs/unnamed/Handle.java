// Stand-in for the lost value a HandleProvider supplies, renamed; a marker (nothing of it is read).
package unnamed;

public interface Handle {
}
