// Stand-in for the session store (obfuscated name) that a store holder (AbstractStoreHolder) exposes; no member is called yet.
package unnamed;

public interface f8 {
}
