/*
 * Contract for resolving an object from a timeline source, given an m84 as its second argument.
 */
package unnamed;

public interface ValueResolver {
    Object resolve(TimelineSource timelineProvider, m84 continuation);
}
