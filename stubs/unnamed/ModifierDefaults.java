// Stand-in for Compose foundation-layout's fillMaxSize() element as ScreenContentLambda names it: SizeModifiers.FILL_MAX_SIZE.
package unnamed;

public final class ModifierDefaults {
    private ModifierDefaults() {}

    public static final WeightedNodeElement fillElement = SizeModifiers.FILL_MAX_SIZE;
}
