// Stand-in for the app's QR login mode that the backend picks: a web QR polled by the app, or the WeChat SDK's own QR.
package unnamed

enum class PairMode { WEB, SDK }
