/*
 * Declares 33 Setting constants, each built in the static initializer from a key string and two
 * boolean flags whose meaning lives in Setting. The whole group is then passed to oq1.N as one
 * array. Field names and key strings do not always match, so the string passed to the constructor
 * is the value that counts. A new constant is passed to oq1.N only if it is also added to that
 * array.
 */
package unnamed;

public abstract class SettingDefinitions
{

    public static final Setting bootAutoStart;
    public static final Setting autoStart;
    public static final Setting runInBackground;
    public static final Setting requirePin;
    public static final Setting launchOnConnect;
    public static final Setting dlnaTakeover;
    public static final Setting autoRes;
    public static final Setting overscanned;
    public static final Setting keepScreenOn;
    public static final Setting lowLatency;
    public static final Setting decoderCompatMode;
    public static final Setting allowFrameDrop;
    public static final Setting enforceSdr;
    public static final Setting priority;
    public static final Setting operatingRate;
    public static final Setting benchmarkLog;
    public static final Setting audioAutoBuffer;
    public static final Setting developerOptions;
    public static final Setting autoDownloadVideo;
    public static final Setting audioEnabled;
    public static final Setting videoEnabled;
    public static final Setting mirrorEnabled;
    public static final Setting syncEnabled;
    public static final Setting showFps;
    public static final Setting rotateVideo;
    public static final Setting dlnaVideo;
    public static final Setting verboseLog;
    public static final Setting saveLog;
    public static final Setting portOption;
    public static final Setting dlnaPortOption;
    public static final Setting hardwareDecoding;
    public static final Setting fullscreen;
    public static final Setting dlnaAudio;

    static {
        // Key strings are not uniform: most use underscores, but allow-frame-drop and
        // operating-rate use hyphens, so keys must be copied exactly rather than derived from
        // field names. autoRes, overscanned, lowLatency and benchmarkLog are built with false then
        // true; decoderCompatMode, developerOptions and autoDownloadVideo with false then false.
        // Every other constant starts with true.
        bootAutoStart = new Setting("boot_auto_start", true, false);
        autoStart = new Setting("auto_start", true, false);
        runInBackground = new Setting("run_in_background", true, false);
        requirePin = new Setting("require_pin", true, true);
        launchOnConnect = new Setting("launch_on_connect", true, false);
        dlnaTakeover = new Setting("dlna_takeover", true, false);
        autoRes = new Setting("auto_res", false, true);
        overscanned = new Setting("overscanned", false, true);
        keepScreenOn = new Setting("keep_screen_on", true, false);
        lowLatency = new Setting("low_latency", false, true);
        decoderCompatMode = new Setting("decoder_compat_mode", false, false);
        allowFrameDrop = new Setting("allow-frame-drop", true, true);
        enforceSdr = new Setting("enforce_sdr", true, true);
        priority = new Setting("priority", true, true);
        operatingRate = new Setting("operating-rate", true, true);
        benchmarkLog = new Setting("benchmark_log", false, true);
        audioAutoBuffer = new Setting("audio_auto_buffer", true, false);
        developerOptions = new Setting("developer_options", false, false);
        autoDownloadVideo = new Setting("auto_download_video", false, false);
        // This constant is stored under the key advertise_audio, not a key derived from its field
        // name.
        audioEnabled = new Setting("advertise_audio", true, true);
        videoEnabled = new Setting("video_enabled", true, true);
        mirrorEnabled = new Setting("mirror_enabled", true, true);
        syncEnabled = new Setting("sync_enabled", true, true);
        showFps = new Setting("show_fps", true, false);
        rotateVideo = new Setting("rotate_video", true, false);
        dlnaVideo = new Setting("dlna_video", true, true);
        verboseLog = new Setting("verbose_log", true, false);
        saveLog = new Setting("save_log", true, false);
        portOption = new Setting("port_option", true, false);
        dlnaPortOption = new Setting("dlna_port_option", true, false);
        hardwareDecoding = new Setting("hardware_decoding", true, true);
        fullscreen = new Setting("fullscreen", true, true);
        dlnaAudio = new Setting("dlna_audio", true, true);
        // All 33 constants are passed in declaration order; a constant left out of this array is
        // not passed to oq1.N.
        oq1.N(new Setting[] {
            bootAutoStart, autoStart, runInBackground, requirePin, launchOnConnect, dlnaTakeover, autoRes, overscanned, keepScreenOn, lowLatency,
            decoderCompatMode, allowFrameDrop, enforceSdr, priority, operatingRate, benchmarkLog, audioAutoBuffer, developerOptions, autoDownloadVideo,
            audioEnabled, videoEnabled, mirrorEnabled, syncEnabled, showFps, rotateVideo, dlnaVideo, verboseLog, saveLog, portOption, dlnaPortOption, hardwareDecoding, fullscreen, dlnaAudio
        });
    }
}
