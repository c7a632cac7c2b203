package unnamed

/** A sign-in event: the WeChat SDK showed its QR code (an SDK-mode login's QR is on screen). */
object SdkScanEvent : AccountResult
