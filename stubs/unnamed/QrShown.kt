// Stand-in for the app's sign-in state "QR shown": the scene and the content the QR code encodes.
package unnamed

data class QrShown(val sceneId: String, val content: String) : AccountResult
