/*
 * Holds the connection guide's restart blocks and two small helpers. Each block captures one
 * composable's arguments together with its changed flags, and sometimes a defaults mask. Invoked
 * with a Composer, a block calls that composable again with changed or 1 run through
 * ComposeUtils.updateChangedFlags; the second invoke argument is never read. MatchReplacer turns a
 * regex match into replacement text, and SurfaceContent holds a fixed content block that composes
 * nothing.
 */
package unnamed

/** PinDigitBoxes' restart block (kinds 0 and 1: its two exits): composes it again with the caller's flags. */
class PinCodeSectionBlock(val available: Boolean, val pinCode: Int, val pinStyle: TextStyle, val showHint: Boolean,
    val changed: Int, val defaults: Int, val kind: Byte) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Only changed is rewritten; defaults is passed exactly as stored, so parameters that took
        // their default values on the first call take them again.
        ConnectScreenKt.PinDigitBoxes(available, pinCode, pinStyle, showHint, p0 as Composer,
            ComposeUtils.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/** TransportMethodCard's restart block. */
class MethodCardBlock(val title: String, val description: String, val recommended: Boolean, val changed: Int,
    val defaults: Int) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        ConnectScreenKt.TransportMethodCard(title, description, recommended, p0 as Composer,
            ComposeUtils.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/** CastMethodSteps' restart block. */
class ConnectInstructionsBlock(val receiverName: String, val pinRequired: Boolean, val alignment: ModifierChain?,
    val largeSpacing: Boolean, val changed: Int, val defaults: Int) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        ConnectScreenKt.CastMethodSteps(receiverName, pinRequired, alignment, largeSpacing, p0 as Composer,
            ComposeUtils.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/** ServerStatusWithDevice's restart block. */
class ServerStatusRowBlock(val serverState: ServerState, val title: String, val subtitle: String?, val accentColor: Long,
    val textStyle: TextStyle, val modifier: ModifierChain?, val changed: Int, val defaults: Int) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        ConnectScreenKt.ServerStatusWithDevice(serverState, title, subtitle, accentColor, textStyle, modifier, p0 as Composer,
            ComposeUtils.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/** SetupInstructions' restart block. */
class SetupInstructionsBlock(val serverState: ServerState, val title: String, val pinRequired: Boolean, val pinCode: Int,
    val subtitle: String?, val changed: Int) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // SetupInstructions takes no defaults mask, so this block stores only the changed flags;
        // ReceiverStatusCardBlock and StepContainerBlock follow the same pattern.
        ConnectScreenKt.SetupInstructions(serverState, title, pinRequired, pinCode, subtitle, p0 as Composer,
            ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** StatusContentSlot's restart block (kinds 0 and 1: its two exits). */
class ReceiverStatusCardBlock(val serverState: ServerState, val title: String, val pinRequired: Boolean, val pinCode: Int,
    val subtitle: String?, val color: Long, val showDetails: Boolean, val wideLayout: Boolean, val changed: Int,
    val kind: Byte) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        ConnectScreenKt.StatusContentSlot(serverState, title, pinRequired, pinCode, subtitle, color, showDetails, wideLayout,
            p0 as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** RecommendedBadge's restart block. */
class RecommendedBadgeBlock(val changed: Int) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Here the flags come before the composer, the reverse of the other blocks, so moving
        // arguments between blocks by position would mismatch the types.
        ConnectScreenKt.RecommendedBadge(ComposeUtils.updateChangedFlags(changed or 1), p0 as Composer)
        return Unit
    }
}

/** StepContainer's restart block. */
class StepContainerBlock(val stepNumber: Int, val content: ComposableBlock, val changed: Int) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // The stored content block is handed on as is, so the step shows the same body that the
        // first composition passed in.
        ConnectScreenKt.StepContainer(stepNumber, content, p0 as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Regex replacement transforms by kind: 12 joins the letters of each matched word (ConnectScreenKt.insertWordJoiners). */
class MatchReplacer(val kind: Byte) : OneArgFunction {
    override fun invoke(obj: Any?): Any? {
        // Every kind other than 12 fails here with an IllegalStateException naming the kind,
        // before the argument is cast.
        check(kind.toInt() == 12) { "unknown kind $kind" }
        // group() with no index returns the whole matched text, so insertWordJoiners receives the
        // full match and its return value becomes the replacement.
        return ConnectScreenKt.insertWordJoiners((obj as java.util.regex.MatchResult).group())
    }
}

/** Contents the connection guide's surfaces show. */
object SurfaceContent {
    /** The placeholder surface's content: nothing. */
    @JvmField
    val placeholderContent = ComposableBlock(0, false, object : TwoArgFunction {
        // Returns without using the composer, so a surface given this content emits no nodes.
        override fun invoke(p0: Any?, p1: Any?): Any? = Unit
    })
}
