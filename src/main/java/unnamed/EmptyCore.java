/*
 * A concrete BaseCore that adds no members of its own.
 */
package unnamed;

public final class EmptyCore extends BaseCore {}
