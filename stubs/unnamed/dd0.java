package unnamed;

// Stand-in for Tink's Key (obfuscated name): the key object a primitive-set entry holds.
public abstract class dd0 {
}
