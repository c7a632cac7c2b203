package unnamed;

public final class LazyStateHolder implements StateSource, StateObserver, StateListener, Disposable {
    public final Repository repository;
    public final LazyFlow stateFlow;
    public final LazyStateHolder self;
    
    public LazyStateHolder(final Repository repository) {
        this.repository = repository;
        this.self = this;
        // self always refers to this instance. stateFlow is created once, at construction.
        this.stateFlow = StateFlowFactory.create(new ValueInitializer());
    }
}
