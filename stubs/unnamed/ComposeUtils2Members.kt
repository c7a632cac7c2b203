// Stand-in members that ComposeUtils2.kt names on existing classes under its own names (Kotlin extensions handing on to them).
package unnamed

import kotlin.coroutines.CoroutineContext

/** The entitlement manager's IO dispatcher, as ComposeUtils2.applyServerEnv names it. */
val EntitlementManager.ioContext: CoroutineContext
    get() = ioDispatcher

/** The endpoint selector's in-memory active endpoint (it reads the delivered endpoints from its prefs each time). */
var EndpointSelector.cachedEndpoints: String?
    get() = activeUrl
    set(value) {
        activeUrl = value
    }

/** The endpoint selector's other in-memory state: the failures counted against the active endpoint. */
var EndpointSelector.cachedVersion: Int
    get() = failureCount
    set(value) {
        failureCount = value
    }

/** SemanticsConfiguration's values (the Event stand-in's map). */
val Event.values: Map<Any?, Any?>
    get() = map

/** A semantics value by its key, or null. */
fun Map<Any?, Any?>.lookup(key: AccessibilityKey): Any? = get(key)

/** The version name of the update. */
val PendingUpdate.version: String
    get() = versionName

/** A log entry's id: entries are numbered in the order they were logged. */
val LogEntry.timestamp: Long
    get() = id

/** Colour roles as ComposeUtils2's status line names them: error and onSurfaceVariant. */
val m60.errorColor: Long
    get() = w

val m60.mutedColor: Long
    get() = s

/** The status line's text style: bodyMedium. */
val fk4.statusStyle: TextStyle
    get() = k

/** A corner radius of the rounded rectangle (two packed floats). */
val RoundRectData.topLeftRadius: Long
    get() = topLeftCornerRadius

val RoundRectData.topRightRadius: Long
    get() = topRightCornerRadius

val RoundRectData.bottomRightRadius: Long
    get() = bottomRightCornerRadius

val RoundRectData.bottomLeftRadius: Long
    get() = bottomLeftCornerRadius

/** Density.fontScale as a call. */
fun Density3.fontScale(): Float = getFontScale()

/** A TextUnit in sp (packed) to pixels. */
fun Density3.toPx(sp: Long): Float = toPxSize(sp)

/** ParagraphStyle's attributes as ComposeUtils2 names them; a null paragraph style (the stand-in's unset one) sets none. */
val StyleSpec?.textAlign: Int
    get() = this?.alignMode ?: 0

val StyleSpec?.textDirection: Int
    get() = this?.directionMode ?: 0

val StyleSpec?.lineHeight: Long
    get() = this?.spacing ?: 0L

val StyleSpec?.indent: IndentSpec?
    get() = this?.indentSpec

val StyleSpec?.platformStyle: PlatformSpec?
    get() = this?.platformSpec

val StyleSpec?.lineHeightStyle: HeightSpec?
    get() = this?.heightSpec

val StyleSpec?.lineBreak: Int
    get() = this?.breakMode ?: 0

val StyleSpec?.hyphens: Int
    get() = this?.hyphenMode ?: 0

val StyleSpec?.motion: MotionSpec?
    get() = this?.motionSpec
