package unnamed;

/**
 * A key representing an accessibility property that can be applied to nodes.
 */
public final class AccessibilityKey {

  /**
   * The name of this accessibility key.
   */
  public final String keyName;

  /**
   * Whether this is a primary key.
   */
  public boolean isPrimary;

  /**
   * Function used by default for this key.
   */
  public final TwoArgFunction defaultProvider;

  /**
   * Constructor with just a name.
   */
  public AccessibilityKey(String name) {
    // A key built from its name alone gets a KeyFunctions default provider, and isPrimary stays
    // false.
    this(name, new KeyFunctions((byte) 4));
  }

  /**
   * Constructor that marks the key as primary.
   */
  public AccessibilityKey(String name, int flags) {
    // This overload marks the key primary whatever flags holds.
    this(name);
    this.isPrimary = true;
  }

  /**
   * Constructor with a default provider.
   */
  public AccessibilityKey(String name, TwoArgFunction defaultProvider) {
    this.keyName = name;
    this.defaultProvider = defaultProvider;
  }

  /**
   * Full constructor with all parameters.
   */
  public AccessibilityKey(String name, boolean isPrimary, TwoArgFunction defaultProvider) {
    // isPrimary is assigned after delegation, so the given value replaces the default false.
    this(name, defaultProvider);
    this.isPrimary = isPrimary;
  }

  @Override
  public final String toString() {
    return SystemUtils.concat("AccessibilityKey: ", keyName);
  }
}
