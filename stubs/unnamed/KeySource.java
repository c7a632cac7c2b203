// Stand-in for a source of key material, renamed; the holder only requires one to be present.
package unnamed;

public interface KeySource {
}
