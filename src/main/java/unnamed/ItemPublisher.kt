/*
 * Coroutine block that publishes a pending update through its controller after an optional job
 * finishes. From label 0 it joins copy if present (label 1). Then it marks prev's index unless
 * target is 2, and publishes (label 2). A resume at label 1 continues with the mark and the
 * publish, and a resume at label 2 just returns Unit.
 */
package unnamed

class ItemPublisher(
    val copy: JobHandle?,
    val ctrl: UpdateController,
    val prev: PendingUpdate,
    completion: Completion?,
    val target: Byte,
) :
    SuspendBlock(2, completion),
    Invokable2 {

    var label: Byte = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as TaskScope
        val continuation = completion as Completion
        return (create(continuation, taskScope) as ItemPublisher).invokeSuspend(Unit)
    }

    override fun create(completion: Completion?, value: Any?): Completion {
        // Targets outside 0 to 3 are folded to 4 in the copy; for example, 7 becomes 4, while 2
        // stays 2 and still skips the index mark.
        return ItemPublisher(copy, ctrl, prev, completion, if (target.toInt() in 0..3) target else 4.toByte())
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() == 2) {
                    ResultUtil.throwOnFailure(result)
                    return unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result)
            if (this.copy != null) {
                this.label = 1
                if (this.copy.join(this) == suspended) {
                    return suspended
                }
            }
        }
        // Variant 2 publishes without marking the index first.
        if (this.target != 2.toByte()) {
            ctrl.markIndex(prev.index)
        }
        this.label = 2
        if (ctrl.publish(prev, this) != suspended) {
            return unit
        }
        return suspended
    }

}
