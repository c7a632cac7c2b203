package unnamed;

/** Creates an event listener for an HTTP call. */
public interface ExtractorFactory2 {
  /**
   * Returns the listener for the given call's events.
   */
  HttpEventListener create(HttpCall call);
}
