// Stand-in for the interface that AtomicFlagsBase implements (obfuscated, origin unidentified); no member of it is named.
package unnamed;

public interface j54 {
}
