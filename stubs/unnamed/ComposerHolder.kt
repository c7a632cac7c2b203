// Stand-in for a renamed grab-bag of Compose and coroutine helpers as ComposeUtils2 names them (requireOwner, CompositionLocalProvider, withContext); shared helper, each member stands alone.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object ComposerHolder {
    /** requireOwner: the view that owns the node's layout tree; a node that is not attached has none. */
    @JvmStatic
    fun owner(node: AbstractAction): Any =
        checkNotNull(node.layoutNode?.ownerView()) { "This node does not have an owner." }

    /** CompositionLocalProvider(values, content). */
    @JvmStatic
    fun provideLocals(values: Array<ProvidedValue?>, content: TwoArgFunction, composer: Composer, changed: Int) {
        CompositionProviders.provideAll(values, content, composer, changed)
    }

    /** withContext(context, block) for a compiled suspend lambda. */
    @JvmStatic
    suspend fun runWithContext(context: CoroutineContext, block: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return withContext(context, block as suspend CoroutineScope.() -> Any?)
    }
}
