// Stand-in for Media3's SequenceableLoader.Callback, under its shrunk name pv3: told when a loader wants to continue loading.
package unnamed;

public interface pv3 {
    void c(SourceLoader loader);
}
