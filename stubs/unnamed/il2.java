// Stand-in for Guava's AbstractMapBasedMultimap (obfuscated name il2): the multimap whose key sets (j1) are views of
// its key -> values map; no member is called yet.
package unnamed;

public abstract class il2 {
}
