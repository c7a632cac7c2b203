/*
 * Routes play, pause, seek, skip and stop commands from the overridden HandlerHolder callbacks to
 * an AirPlayService, choosing a target on each call. Each method first reads the service's
 * video-playback-active flag. When the flag is true, the command goes to the AirPlay video player,
 * which is fetched only after ensureVideoPlayerWired. When it is false, play and pause update the
 * service's media state and forward a DACP command if a controller exists. Seek, rewind,
 * fast-forward and stop act only in video mode, and the two skips act only in audio mode, so each
 * of those does nothing in the other mode.
 */
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;

public final class AirPlayPlaybackControls extends HandlerHolder {
    public final AirPlayService service;

    public AirPlayPlaybackControls(AirPlayService AirPlayService) {
        this.service = AirPlayService;
    }

    /**
     * Shifts the video player by a fixed +10000 through seekBy; rewind uses the same call with
     * -10000. In audio mode the call does nothing.
     */
    @Override
    public final void fastForward() {
        if (((Boolean) this.service.get_videoPlaybackActive().getValue()).booleanValue()) {
            AirPlayService service = this.service;
            service.ensureVideoPlayerWired();
            service.getAirPlayVideoPlayer().seekBy(10000L);
        }
    }

    /**
     * In audio mode the local media state is cleared before the DACP pause is sent, so with a null
     * DACP controller only the local state changes. The video branch returns early so no DACP
     * command is sent for video.
     */
    @Override
    public final void pause() {
        if (((Boolean) this.service.get_videoPlaybackActive().getValue()).booleanValue()) {
            AirPlayService service = this.service;
            service.ensureVideoPlayerWired();
            service.getAirPlayVideoPlayer().setPlaying(false);
            return;
        }
        AirPlayService service = this.service;
        service.getMedia().setPlaying(false);
        DacpController dacpController = service.getDacpController();
        if (dacpController != null) {
            dacpController.sendCommand("/ctrl-int/1/pause");
        }
    }

    /**
     * Mirrors pause with setPlaying(true) and the play command, following the same video-first,
     * then local-state-then-DACP order.
     */
    @Override
    public final void play() {
        if (((Boolean) this.service.get_videoPlaybackActive().getValue()).booleanValue()) {
            AirPlayService service = this.service;
            service.ensureVideoPlayerWired();
            service.getAirPlayVideoPlayer().setPlaying(true);
            return;
        }
        AirPlayService service = this.service;
        service.getMedia().setPlaying(true);
        DacpController dacpController = service.getDacpController();
        if (dacpController != null) {
            dacpController.sendCommand("/ctrl-int/1/play");
        }
    }

    @Override
    public final void rewind() {
        if (((Boolean) this.service.get_videoPlaybackActive().getValue()).booleanValue()) {
            AirPlayService service = this.service;
            service.ensureVideoPlayerWired();
            service.getAirPlayVideoPlayer().seekBy(-10000L);
        }
    }

    /**
     * positionMs is converted to seconds as a float for the video player, e.g. 90500 ms becomes
     * 90.5f; nothing happens without active video.
     */
    @Override
    public final void seekTo(long positionMs) {
        if (((Boolean) this.service.get_videoPlaybackActive().getValue()).booleanValue()) {
            AirPlayService service = this.service;
            service.ensureVideoPlayerWired();
            service.getAirPlayVideoPlayer().seekTo(((float) positionMs) / 1000.0f);
        }
    }

    /**
     * Skips go only through DACP; with video active, or with no controller, nothing happens.
     */
    @Override
    public final void skipToNext() {
        if (!((Boolean) this.service.get_videoPlaybackActive().getValue()).booleanValue()) {
            DacpController dacpController = this.service.getDacpController();
            if (dacpController != null) {
                dacpController.sendCommand("/ctrl-int/1/nextitem");
            }
        }
    }

    @Override
    public final void skipToPrevious() {
        if (!((Boolean) this.service.get_videoPlaybackActive().getValue()).booleanValue()) {
            DacpController dacpController = this.service.getDacpController();
            if (dacpController != null) {
                dacpController.sendCommand("/ctrl-int/1/previtem");
            }
        }
    }

    /**
     * Only stops video playback; audio playback is left as it is.
     */
    @Override
    public final void stop() {
        if (((Boolean) this.service.get_videoPlaybackActive().getValue()).booleanValue()) {
            this.service.stopVideoPlayback();
        }
    }
}
