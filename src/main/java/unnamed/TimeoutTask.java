package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.DelayWithTimeoutDiagnostics;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class TimeoutTask extends ScopeCoroutine implements Runnable {
   public final long timeoutMillis;

   @Override
   public final String nameString$kotlinx_coroutines_core() {
      // Yields the base name followed by e.g. "(timeMillis=500)".
      return (new StringBuilder(super.nameString$kotlinx_coroutines_core())).append("(timeMillis=").append(this.timeoutMillis).append(')').toString();
   }

   @Override
   public final void run() {
      // Cancels with a message naming the timeout only when the context's Delay gives no timeout
      // diagnostics of its own.
      CoroutineContext context = this.getContext();
      if (!(DelayKt.getDelay(context) instanceof DelayWithTimeoutDiagnostics)) {
         String message = SystemUtils.concatWithLong("Timed out waiting for ", this.timeoutMillis, " ms");
         this.cancelCoroutine(new TaskCancelledException(message, this));
      } else {
        CloseHelper.fail();
      }

   }

   public TimeoutTask(long timeoutMillis, Continuation continuation) {
      super(continuation.getContext(), continuation);
      this.timeoutMillis = timeoutMillis;
   }
}
