// Stand-in for a listener a cleanup effect registered (origin unidentified), renamed; its owner removes it on dispose.
package unnamed;

public interface ListenerEntry {
}
