// Stand-in for Compose UI's AndroidClipboard under its obfuscated name: it is PlatformClipboard, which is also the AndroidClipboardManager it wraps (a), whose h() is the platform ClipboardManager.
package unnamed

import android.content.ClipboardManager

typealias ee = PlatformClipboard

val PlatformClipboard.a: PlatformClipboard
    get() = this

fun PlatformClipboard.h(): ClipboardManager = manager
