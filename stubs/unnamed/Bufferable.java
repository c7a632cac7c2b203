// Stand-in for Compose animation-core's Animations (of a vectorized float spec), renamed: the float animation of each vector component.
package unnamed;

public interface Bufferable {
    FloatAnimation get(int index);
}
