// Stand-in for Media3's SystemHandlerWrapper.SystemMessage: a handler message in a wrapper that goes back to MessageSender's pool once sent.
package unnamed;

import android.os.Message;

public final class PooledMessage {
    public Message message;

    public void sendToTarget() {
        message.sendToTarget();
        message = null;
        synchronized (MessageSender.messagePool) {
            if (MessageSender.messagePool.size() < 50) {
                MessageSender.messagePool.add(this);
            }
        }
    }
}
