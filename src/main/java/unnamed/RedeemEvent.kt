package unnamed

/** What the redeem form reports to RedeemScreenKt.handleRedeemEvent (written for the missing classes from its use). */
sealed interface RedeemEvent

/** A code was entered: it is kept and submitted unless a submit runs or a cool-down lasts. */
class RedeemEventCodeChanged(@JvmField val code: String) : RedeemEvent

/** The form asks to start over. */
object RedeemEventReset : RedeemEvent

/** A value for the form's third state. */
class RedeemEventPayload(@JvmField val payload: Any?) : RedeemEvent
