// Stand-in for Media3's VideoSize: width, height and pixel aspect ratio of the video.
package unnamed;

public final class VideoSize {
    public final int width;
    public final int height;
    public final float pixelRatio;

    public VideoSize(int width, int height, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.pixelRatio = pixelRatio;
    }
}
