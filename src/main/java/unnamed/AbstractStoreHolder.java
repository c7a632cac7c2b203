/*
 * Declares two abstract getters, one returning an AccountCache and one an f8.
 */
package unnamed;

public abstract class AbstractStoreHolder extends BaseDataContext {
    public abstract AccountCache getAccountCache();

    public abstract f8 getSessionStore();
}
