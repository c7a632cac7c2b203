// Stand-in for a lazily made Compose value that a converter lambda reads, renamed: its value, made on first use.
package unnamed;

public interface ImageSource {
    Object getOrCreate();
}
