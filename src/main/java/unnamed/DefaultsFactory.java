/*
 * Builds a QueryState from byte 6 and false, with key, value and tag set to null.
 */
package unnamed;

public final class DefaultsFactory extends BaseQuery {
    public static QueryState create() {
        QueryState queryState = new QueryState((byte) 6, false);
        queryState.key = null;
        queryState.value = null;
        queryState.tag = null;
        return queryState;
    }
}
