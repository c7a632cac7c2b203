/*
 * Callback contract with one render hook that takes three providers and one hook for an event
 * batch.
 */
package unnamed;

public interface RenderListener
{
	void onRender(ViewportProviderSource rendererViewportProviderSource, FocusedTextFieldProvider focusedTextFieldProvider, ContextRequirementSink injectorContextRequirementSink);
	void onEvent(EventBatch events);
}
