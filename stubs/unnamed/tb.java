// Stand-in for a one-argument callback under its obfuscated name (a video downloader's log callback): invoke takes the line.
package unnamed;

public interface tb {
    void invoke(String message);
}
