/*
 * Coroutine scope that, when run as a Runnable, cancels itself with a TaskCancelledException built
 * from its timeout. It takes its context from the continuation it wraps, and its debug name
 * includes the timeout.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.DelayWithTimeoutDiagnostics;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class TimeoutTask extends ScopeCoroutine implements Runnable {
   public final long timeoutMillis;

   @Override
   public final String nameString$kotlinx_coroutines_core() {
      // For example, a 500 ms task appends "(timeMillis=500)" to the base name.
      return (new StringBuilder(super.nameString$kotlinx_coroutines_core())).append("(timeMillis=").append(this.timeoutMillis).append(')').toString();
   }

   @Override
   public final void run() {
      // Cancels with a message naming the timeout, or with the context's Delay's own timeout
      // diagnostics when it gives them.
      CoroutineContext context = this.getContext();
      if (!(DelayKt.getDelay(context) instanceof DelayWithTimeoutDiagnostics)) {
         String message = SystemUtils.concatWithLong("Timed out waiting for ", this.timeoutMillis, " ms");
         this.cancelCoroutine(new TaskCancelledException(message, this));
      } else {
        // Only the message of the library's timeout exception is used; the cancellation cause is
        // still a TaskCancelledException carrying this task.
        String message = TimeoutKt.TimeoutCancellationException(this.timeoutMillis, DelayKt.getDelay(context), this).getMessage();
        this.cancelCoroutine(new TaskCancelledException(message, this));
      }

   }

   public TimeoutTask(long timeoutMillis, Continuation continuation) {
      super(continuation.getContext(), continuation);
      this.timeoutMillis = timeoutMillis;
   }
}
