// Stand-in for Media3's ExoPlayer.Builder, under its shrunk name c01: the parts a player is built from (renderers c, media sources d, load control f, audio attributes k, audio focus l, looper i); z once built.
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.common.base.Supplier;

public final class c01 {
    public final Context a;
    public Supplier c;
    public Supplier d;
    public Supplier f;
    public Looper i;
    public lo k;
    public boolean l;
    public boolean z;

    public c01(Context context, Supplier renderersFactory, Supplier mediaSourceFactory) {
        this.a = context;
        this.c = renderersFactory;
        this.d = mediaSourceFactory;
        this.i = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.k = lo.DEFAULT;
    }
}
