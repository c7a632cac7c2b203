// Stand-in for Media3's ExoPlayerImplInternal, under its shrunk name b11: takes the player's commands as messages on its handler (g) and carries them out in order on the player's looper (0 prepare, 1 play when ready, 17 set the playlist).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class b11 implements Handler.Callback {
    public final s01 a;
    public final MessageSender g;

    public b11(s01 player, Looper looper) {
        this.a = player;
        this.g = SystemTimeSource.DEFAULT.createHandler(looper, this);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                a.prepare();
                return true;
            case 1:
                a.setPlayWhenReady((Boolean) message.obj);
                return true;
            case 17: {
                x01 update = (x01) message.obj;
                ze2 holder = (ze2) update.a.get(update.c);
                a.setMediaUrl(holder.a.a.a.b, update.d / 1000L);
                return true;
            }
            default:
                return false;
        }
    }
}
