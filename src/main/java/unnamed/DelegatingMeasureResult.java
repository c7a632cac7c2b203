/*
 * Wraps a SessionHost and sends every query to the delegate, while reset first rewinds the shared
 * NodeState to the index captured at construction. After rewinding, reset resets the placer host.
 * When the state's root has no lookahead root, reset then disposes entries from the current index
 * onward.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMeasureResult implements SessionHost {
  public final NodeState state;
  public final int index;
  public final SessionHost placer;
  public final SessionHost delegate;

  public DelegatingMeasureResult(SessionHost sessionHost, NodeState nodeState, int i, SessionHost sessionHost2) {
    this.state = nodeState;
    this.index = i;
    this.placer = sessionHost2;
    this.delegate = sessionHost;
  }

  @Override // unnamed.SessionHost
  public final Map getEntries() {
    return this.delegate.getEntries();
  }

  @Override // unnamed.SessionHost
  public final void reset() {
    int i = this.index;
    NodeState nodeState = this.state;
    // Disposal below reads currentIndex back from the state after placer.reset has run, so any
    // change the placer makes to it decides where disposal starts.
    nodeState.currentIndex = i;
    this.placer.reset();
    if (nodeState.root.lookaheadRoot == null) {
      nodeState.disposeFrom(nodeState.currentIndex);
    }
  }

  @Override // unnamed.SessionHost
  public final TwoArgFunction getMainContent() {
    return this.delegate.getMainContent();
  }

  @Override // unnamed.SessionHost
  public final int getState() {
    return this.delegate.getState();
  }

  @Override // unnamed.SessionHost
  public final OneArgFunction getOverlay() {
    return this.delegate.getOverlay();
  }

  @Override // unnamed.SessionHost
  public final OneArgFunction getFooter() {
    return this.delegate.getFooter();
  }

  @Override // unnamed.SessionHost
  public final int getCount() {
    return this.delegate.getCount();
  }
}
