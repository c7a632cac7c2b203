// Stand-in for a parameter type of RenderListener (origin unidentified); no member of it is named.
package unnamed;

public interface EventBatch {
}
