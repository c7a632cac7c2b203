// Stand-in for the event channel that BackgroundActionRunner kind 4 sends into, renamed: the side of an EventBuffer that a sender holds.
package unnamed

interface EventSink
