// Stand-in for the app's D-pad focus highlight (a focused control's border in the shape and colour, scaled up), renamed: the border and the scale are drawing only, so the modifier is kept as given.
package unnamed

object DpadFocus {
    /** The composition local of the highlight's style; none is provided. */
    @JvmField
    val local = LocalKey({ null }, 1)

    @JvmStatic
    fun modifier(
        modifier: ModifierChain,
        shape: RoundedShape,
        color: Long,
        scale: Float,
        name: String,
        keyHandler: OneArgFunction,
        composer: Composer,
        changed: Int,
    ): ModifierChain = modifier
}
