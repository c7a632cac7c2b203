// Stand-in for Compose UI's SecureFlagPolicy, renamed: whether a window is secure (inherit from the owner view, on, off).
package unnamed;

public enum SecureFlagPolicy {
    Inherit,
    SecureOn,
    SecureOff
}
