package unnamed;

/**
 * The look of the app's button composable (ActionButton): a text button or an outlined one. Written from its callers
 * (CastStatusContent, TabRowContent as ButtonStyle); the stand-in button draws neither.
 */
public enum TextType {
    TEXT,
    OUTLINED
}
