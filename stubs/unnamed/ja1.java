// Stand-in for kotlin's Function3 under the obfuscated name of its R8-merged implementations (UiRenderer): b(p1, p2, p3) is invoke.
package unnamed;

public interface ja1 extends Function3Like, ComposableFunction {
    Object b(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return b(first, second, third);
    }
}
