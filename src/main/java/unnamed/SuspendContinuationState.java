/*
 * A continuation frame for SuspendingCalls.execute. It keeps the resumed result, a label and eight
 * slots L$0 to L$7, and on resumption re-enters execute with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationState extends ContinuationBase {

  public int label;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the continuation as resumed before re-entering the suspending call.
    label |= Integer.MIN_VALUE;
    // Only the frame itself is passed; the other six arguments are null.
    return SuspendingCalls.execute(null, null, null,
        null, null, null, this);
  }

  public OneArgFunction callback;
  public Object result;

  public Object L$0;
  public Object L$1;
  public Object L$2;
  public Object L$3;
  public Object L$4;
  public Object L$5;
  public Object L$6;
  public Object L$7;

  public SuspendContinuationState(Continuation completion) {
      super(completion);
  }
}
