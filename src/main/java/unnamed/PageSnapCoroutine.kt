package unnamed

private suspend fun pageSnapCoroutine(offset: SnapScrollState, steps: Int) {
    // Each step scrolls 80% of the height. Height 1000 and steps 2 give 1600, and negative steps
    // scroll back.
    Checks.animateBy(offset, offset.layout.height() * steps * 0.8f, ObjectsUtil.springSpec(0.0f, 0.0f, null, 7))
}
