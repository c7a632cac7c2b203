/*
 * Runs one of two callback behaviours, chosen by a byte tag fixed at construction. Tag 0 stores an
 * incoming TextLayoutSnapshot in the holder's state and forwards it to the callback, skipping
 * either one when it is null. Any other tag adds the callback to the holder's callback list and
 * returns an ActionResult tagged 4, built from the same holder and callback.
 */
package unnamed;

import kotlin.Unit;

public final class ActionHandler implements OneArgFunction {
  // selects which of the merged behaviours invoke() runs
  public final byte classId;
  public final StateHolder6 stateHolder;
  public final OneArgFunction callback;

  public ActionHandler(StateHolder6 stateHolder6, OneArgFunction oneArgFunction, byte b) {
    this.classId = b;
    this.stateHolder = stateHolder6;
    this.callback = oneArgFunction;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.classId) {
      case 0:
        TextLayoutSnapshot stateValue2 = (TextLayoutSnapshot) obj;
        StateHolder6 stateHolder6 = this.stateHolder;
        if (stateHolder6 != null) {
          stateHolder6.state.setValue(stateValue2);
        }
        OneArgFunction oneArgFunction = this.callback;
        if (oneArgFunction != null) {
          oneArgFunction.invoke(stateValue2);
        }
        return Unit.INSTANCE;
      default:
        // Every tag other than 0 lands here, and unlike tag 0 this branch reads the holder without
        // a null check, so the holder must be non-null.
        ActionScope actionScope = (ActionScope) obj;
        OneArgFunction oneArgFunction2 = this.callback;
        this.stateHolder.callbacks.add(oneArgFunction2);
        return new ActionResult(this.stateHolder, this.callback, (byte) 4);
    }
  }
}
