/*
 * Declares an empty BaseDataContext subclass that adds no members.
 */
package unnamed;

public final class EmptyEnumList extends BaseDataContext {
}
