// Stand-in for the dialog the update status shows (a Compose Dialog), renamed: its content composed in place (no dialog window); a back press asks to dismiss when the properties allow it, else goes to the second callback.
package unnamed

object DialogHost {
    @JvmStatic
    fun show(
        onDismissRequest: ZeroArgFunction,
        onBack: ZeroArgFunction,
        properties: DialogDefaults.Properties,
        content: TwoArgFunction,
        composer: Composer,
        changed: Int,
    ) {
        LayoutSupport.backHandler(true, if (properties.dismissOnBackPress) onDismissRequest else onBack, composer, 0, 0)
        ModifierBuilder.box(ModifierChain.EMPTY, null, content, composer, 0, 0)
    }
}
