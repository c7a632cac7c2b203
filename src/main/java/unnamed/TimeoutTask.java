package unnamed;

public final class TimeoutTask extends TaskScope implements Runnable {
   public final long timeoutMillis;

   @Override
   public final String nameString() {
      // Yields the base name followed by e.g. "(timeMillis=500)".
      return (new StringBuilder(super.nameString())).append("(timeMillis=").append(this.timeoutMillis).append(')').toString();
   }

   @Override
   public final void run() {
      // Cancels with a message naming the timeout only when the context has no ContextKey.INSTANCE
      // entry.
      TaskContext context = this.context;
      UtilsKt.checkContext(context);
      if (context.get(ContextKey.INSTANCE) == null) {
         String message = SystemUtils.concat("Timed out waiting for ", this.timeoutMillis, " ms");
         this.cancelWith(new TaskCancelledException(message, this));
      } else {
        CloseHelper.fail();
      }

   }

   public TimeoutTask(long timeoutMillis, TaskContinuation continuation) {
      super(continuation, continuation.context);
      this.timeoutMillis = timeoutMillis;
   }
}
