package unnamed;

public final class TextChangeHandler implements Callback {
   public final boolean value;
   public final Callback changeListener;
   public final MutableStateHolder style;

   public TextChangeHandler(boolean validateOnFocusLoss, Callback onTextChange, MutableStateHolder style) {
      this.value = validateOnFocusLoss;
      this.changeListener = onTextChange;
      this.style = style;
   }

   /**
    * The text is always stored in style; the listener is called only when value is true.
    */
   @Override
   public final Object invoke(Object input) {
      String nt = (String)input;
      this.style.setValue(nt);
      if (this.value) {
         this.changeListener.invoke(nt);
      }

      return NbtObject.INSTANCE;
   }
}
