// Stand-in for the shared Animations of Compose animation-core's default spring (no bounce, medium stiffness), renamed.
package unnamed;

public final class DefaultFloatSpec implements Bufferable {
    public static final DefaultFloatSpec INSTANCE = new DefaultFloatSpec();
    private final SpringFloatAnimation animation = new SpringFloatAnimation(1.0f, 1500.0f);

    private DefaultFloatSpec() {
    }

    @Override
    public FloatAnimation get(int index) {
        return animation;
    }
}
