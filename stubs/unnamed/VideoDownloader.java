// Stand-in for the app's video downloader: the callback its log lines also go to (null: none).
package unnamed;

public final class VideoDownloader {
    public tb logCallback;
}
