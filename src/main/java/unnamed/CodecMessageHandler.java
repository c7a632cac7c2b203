/*
 * Runs on a looper thread and does one of two jobs, chosen by mode. With mode 0 it turns queued
 * requests into MediaCodec calls: plain or encrypted input buffers, parameter bundles, and a
 * condition signal. A codec failure is stored in the enqueuer's pendingError instead of being
 * thrown, and each consumed MessageParams goes back to the shared framePool. With any other mode
 * it delivers message 1 to a session, but only while the holder is still that session's registered
 * callback.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * mode decides the type of target. With 0 it must be a CodecCallbackHandler, otherwise a
 * HandlerHolder.
 */
public final class CodecMessageHandler extends Handler {
   // 0: feeds input buffers to a codec; any other value: session callback messages
   public final byte mode;
   /**
    * Cast to CodecCallbackHandler or HandlerHolder on each message, according to mode; any other
    * kind of object causes a ClassCastException in handleMessage.
    */
   public final Object target;

   public CodecMessageHandler(Object target, Looper looper, byte mode) {
      super(looper);
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void handleMessage(Message message) {
      byte mode = this.mode;
      // Stays null for messages that carry no MessageParams, so only what 1 and 2 hand an object
      // back to the pool below.
      MessageParams buffer = null;
      switch (mode) {
         case 0 -> {
            CodecCallbackHandler enqueuer = (CodecCallbackHandler)this.target;
            int what = message.what;
            if (what != 1) {
               if (what != 2) {
                  if (what != 3) {
                     if (what != 4) {
                        AtomicReference pending = enqueuer.pendingError;
                        // Any what outside 1 to 4 is recorded as a failure whose message is the
                        // number; for example, what 7 stores IllegalStateException("7").
                        IllegalStateException error = new IllegalStateException(String.valueOf(what));

                        // Only the first recorded error is kept
                        while (!pending.compareAndSet(null, error) && pending.get() == null) {
                        }
                     } else {
                        Bundle params = (Bundle)message.obj;

                        try {
                           // A failure here is stored rather than rethrown, so the looper thread
                           // keeps handling later messages.
                           enqueuer.codec.setParameters(params);
                        } catch (RuntimeException err) {
                           AtomicReference pending = enqueuer.pendingError;

                           while (!pending.compareAndSet(null, err) && pending.get() == null) {
                           }
                        }
                     }
                  } else {
                     // Messages on one handler are handled in the order sent, so the condition
                     // opens only after the requests sent before it have been handled.
                     enqueuer.condition.open();
                  }
               } else {
                  // Encrypted input is queued from offset 0, and cryptoInfo describes it; no size
                  // is read from the params.
                  buffer = (MessageParams)message.obj;
                  int index = buffer.index;
                  MediaCodec.CryptoInfo cryptoInfo = buffer.cryptoInfo;
                  long presentationTimeUs = buffer.presentationTimeUs;
                  int flags = buffer.flags;

                  try {
                     if (Build.VERSION.SDK_INT >= 31) {
                        enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                     } else {
                        // Below API 31 the secure queue call holds the static poolLock, so such
                        // calls from all handlers that share it run one at a time; from 31 on, no
                        // lock is taken.
                        Object lock = CodecCallbackHandler.poolLock;
                        synchronized (lock) {
                           enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                        }
                     }
                  } catch (RuntimeException err) {
                     AtomicReference pending = enqueuer.pendingError;

                     while (!pending.compareAndSet(null, err) && pending.get() == null) {
                     }
                  }
               }
            } else {
               buffer = (MessageParams)message.obj;
               int index = buffer.index;
               int size = buffer.size;
               long presentationTimeUs = buffer.presentationTimeUs;
               int flags = buffer.flags;

               try {
                  enqueuer.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
               } catch (RuntimeException err) {
                  AtomicReference pending = enqueuer.pendingError;

                  while (!pending.compareAndSet(null, err) && pending.get() == null) {
                  }
               }
            }

            // Return the message parameters to the shared pool
            if (buffer != null) {
               // framePool is static and shared across instances, so each add locks the deque
               // itself.
               ArrayDeque pool = CodecCallbackHandler.framePool;
               synchronized (pool) {
                  pool.add(buffer);
               }
            }
         }
         default -> {
            if (message.what == 1) {
               AirPlayMediaSession session;
               HandlerHolder holder;
               CodecMessageHandler handler;
               // The session reference and the handler are read together under the holder's lock,
               // so they come from one snapshot.
               synchronized (((HandlerHolder)this.target).lock) {
                  session = (AirPlayMediaSession)((WeakReference)((HandlerHolder)this.target).sessionRef).get();
                  holder = (HandlerHolder)this.target;
                  handler = (CodecMessageHandler)holder.handler;
               }

               // The session is only weakly held; once it has been collected, the message is
               // ignored.
               if (session != null) {
                  HandlerHolder current;
                  synchronized (session.lock) {
                     current = session.callback;
                  }

                  // Delivery is skipped if the session has since installed a different callback
                  // holder, so a stale holder cannot reach it.
                  if (holder == current && handler != null) {
                     // The listener taken from message.obj is set only around dispatch and is
                     // reset to null after it.
                     session.setListener((PackageIdentity)message.obj);
                     ((HandlerHolder)this.target).dispatch(session, handler);
                     session.setListener(null);
                  }
               }
            }
         }
      }

   }
}
