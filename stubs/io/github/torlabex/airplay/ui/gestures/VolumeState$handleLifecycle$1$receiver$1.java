// Stand-in for the player's volume state's volume-change receiver (VolumeState.handleLifecycle's receiver), renamed: on each volume-change broadcast the handler reads the volume again.
package io.github.torlabex.airplay.ui.gestures;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import unnamed.VolumeHandler;

public final class VolumeState$handleLifecycle$1$receiver$1 extends BroadcastReceiver {
    private final VolumeHandler handler;

    public VolumeState$handleLifecycle$1$receiver$1(VolumeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handler.readLevel();
    }
}
