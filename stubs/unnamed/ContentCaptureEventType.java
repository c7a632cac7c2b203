// Stand-in for Compose UI's ContentCaptureEventType: a node's view structure appeared or disappeared.
package unnamed;

public enum ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
