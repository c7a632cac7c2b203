package unnamed;

// Stand-in for Tink's OutputPrefixType (obfuscated name): the prefix kind a primitive-set entry records.
public enum vu2 {
}
