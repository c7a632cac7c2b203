// Stand-in for the account cache that a store holder (AbstractStoreHolder) exposes; no member is called yet.
package unnamed;

public interface AccountCache {
}
