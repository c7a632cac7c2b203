// Stand-in for Compose UI's ContentScale: how a painter's size is scaled into the space it is given; FIT keeps the
// aspect ratio and fits inside (Image's default). Nothing is drawn by the stand-ins; the members wait for their callers.
package unnamed;

public interface ContentScale {
    ContentScale FIT = new ContentScale() {
        @Override
        public String toString() {
            return "ContentScale.Fit";
        }
    };
}
