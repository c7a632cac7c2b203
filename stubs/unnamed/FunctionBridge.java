// Stand-in for kotlin's Function2-to-BiFunction adapter (the lambda handed to ConcurrentHashMap.compute and
// computeIfPresent), renamed; kind 0 and 1 both call the function.
package unnamed;

import java.util.function.BiFunction;

public final class FunctionBridge implements BiFunction {
    public final TwoArgFunction function;
    public final byte kind;

    public FunctionBridge(TwoArgFunction function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key, Object value) {
        return function.invoke(key, value);
    }
}
