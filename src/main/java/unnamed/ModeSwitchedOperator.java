package unnamed;

/**
 * Two binary functions in one class, picked by {@code mode}: mode 0 maps a colour value to
 * its ARGB integer, or to {@code false} for the value 16; mode 1 merges two
 * {@link NamedReference}s, preferring the first one's non-null parts.
 */
public final class ModeSwitchedOperator implements TwoArgFunction {
    /**
     * One shared instance per mode. Any mode other than 0 behaves as mode 1.
     */
    public static final ModeSwitchedOperator zeroModeInstance = new ModeSwitchedOperator(
            (byte) 0);
    public static final ModeSwitchedOperator oneModeInstance = new ModeSwitchedOperator(
            (byte) 1);

    public final byte mode;

    public ModeSwitchedOperator(byte b) {
        mode = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0 -> {
                // The first argument is only cast, never read; a non-ScrollDelta still fails here.
                ScrollDelta scrollDelta = (ScrollDelta) obj;
                long colorValue = ((Color) obj2).value;
                return colorValue == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ColorKt.argbOf(colorValue));
            }
            default -> {
                NamedReference inputType = (NamedReference) obj;
                NamedReference evalFunctionData = (NamedReference) obj2;
                // Name and descriptor fall back to the second reference independently. For
                // example, ("a", null) and ("b", d) give ("a", d).
                String str = (inputType == null || (str = inputType.name) == null)
                        ? evalFunctionData.name : str;
                CallableDescriptor memberScope = (inputType == null || (memberScope
                        = inputType.descriptor) == null)
                        ? evalFunctionData.descriptor : memberScope;
                return new NamedReference(str, memberScope);
            }
        }
    }
}
