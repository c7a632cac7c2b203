// Stand-in for the app's UI-state owner: what the service is told is showing (setUiVisible) on the screen.
package unnamed

interface UiStateOwner
