package unnamed;

// Stand-in for Tink's KeyStatusType (obfuscated name): the status a primitive-set entry records.
public enum ys1 {
}
