/*
 * Text callback that always stores the new string in the state holder and forwards it to the
 * change listener only when the flag passed as validateOnFocusLoss is true. It returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TextChangeHandler implements OneArgFunction {
   public final boolean value;
   public final OneArgFunction changeListener;
   public final MutableStateHolder style;

   public TextChangeHandler(boolean validateOnFocusLoss, OneArgFunction onTextChange, MutableStateHolder style) {
      this.value = validateOnFocusLoss;
      this.changeListener = onTextChange;
      this.style = style;
   }

   @Override
   public final Object invoke(Object input) {
      String nt = (String)input;
      this.style.setValue(nt);
      if (this.value) {
         this.changeListener.invoke(nt);
      }

      return Unit.INSTANCE;
   }
}
