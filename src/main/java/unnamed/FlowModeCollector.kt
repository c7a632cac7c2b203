/*
 * Coroutine block that runs one of two focus request handles and then marks mode true. When mode
 * is already true and enabled is false, it runs alternate; otherwise it runs default. label
 * records which branch started, so a resume only rethrows a failure and then sets mode. create
 * builds a fresh copy with label 0, and invoke drives that copy.
 */
package unnamed

class FlowModeCollector(
    val enabled: Boolean,
    val default: FocusRequestHandle,
    val alternate: FocusRequestHandle,
    val mode: MutableStateHolder,
    completion: Completion?,
) : SuspendBlock(2, completion), ia1 {

    /**
     * 0 before the first run, 1 after default starts, 2 after alternate starts; any other value on
     * resume is reported as an illegal state.
     */
    var label: Byte = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as TaskScope
        return (create(completion as Completion, taskScope) as FlowModeCollector).invokeSuspend(Unit)
    }

    override fun create(completion: Completion?, value: Any?): Completion {
        return FlowModeCollector(enabled, default, alternate, mode, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val label = this.label
        val mode = this.mode
        if (label.toInt() == 0) {
            ResultUtil.throwOnFailure(outcome)
            val active = mode.value as Boolean
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (active && !this.enabled) {
                this.label = 2
                outcome = SuspendRunner.runWithDefaults(this.alternate, 0, this, 3)
                if (outcome == suspended) {
                    return suspended
                }
            } else {
                this.label = 1
                outcome = SuspendRunner.runWithDefaults(this.default, 0, this, 3)
                if (outcome == suspended) {
                    return suspended
                }
            }
        } else {
            if (label.toInt() != 1 && label.toInt() != 2) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(outcome)
        }
        mode.value = true
        return Unit
    }

}
