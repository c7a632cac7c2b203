/*
 * Caches one Lookup in a mutable state cell and reuses it across fetch calls. The first fetch
 * applies modelFn to the session's current state twice. It turns the second result into an
 * AnimationConfig through the serializer, resets that config, wraps everything in a PendingEntry
 * and Lookup, stores the Lookup and registers the entry in the session's animations. Every fetch
 * then refreshes the lookup's functions and updates it with the session's segment.
 */
package unnamed;

public final class LazyFetcher {

    public final Session session;
    public final Serializer serializer;
    public final Lazy2 cell;

    public LazyFetcher(Session session, Serializer serializer, String modelId) {
        this.session = session;
        this.serializer = serializer;
        // Starts null, so the first fetch builds the Lookup.
        this.cell = ComposeUtils.mutableStateOf(null);
    }

    public final Lookup fetch(OneArgFunction frameFn, Object modelType, AnimationConfig config, OneArgFunction modelFn) {
        Lazy2 cellRef = this.cell;
        Lookup instance = (Lookup) cellRef.getValue();
        Session session = this.session;
        if (instance == null) {
            Object newComposition = modelFn.invoke(session.currentState());
            Object oldComposition = modelFn.invoke(session.currentState());
            Serializer serializer = this.serializer;
            AnimationConfig config2 = (AnimationConfig) serializer.toVector.invoke(oldComposition);
            config2.reset();
            PendingEntry entry = new PendingEntry(session, newComposition, config2, serializer);
            LazyFetcher lazyFetcherRef = this;

            instance = new Lookup(lazyFetcherRef, entry, frameFn, modelFn);

            cellRef.setValue(instance);
            session.animations.add(entry);
        }

        // These assignments run on every call, cached or not, so the lookup always uses the most
        // recently passed functions.
        instance.modelFn = modelFn;
        instance.frameFn = frameFn;
        instance.update(session.segment(), modelType, config);
        return instance;
    }
}
