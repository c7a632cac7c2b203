// Stand-in for the native AirPlay library's JNI bridge (not rebuilt): a handle holds the device name and settings the service gives it, and the advertised names and TXT records are made from those.
package io.github.torlabex.airplay.bridge

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object NativeBridge {
    private class Receiver(val name: String, val deviceId: String, val requirePin: Boolean)

    private val receivers = ConcurrentHashMap<Long, Receiver>()
    private val nextHandle = AtomicLong(1)

    /** A receiver named [name], with device id [deviceId] ("AA:BB:CC:DD:EE:FF"); 0 is never a handle. */
    fun nativeCreate(name: String, deviceId: String, requirePin: Boolean): Long {
        val handle = nextHandle.getAndIncrement()
        receivers[handle] = Receiver(name, deviceId, requirePin)
        return handle
    }

    fun nativeDestroy(handle: Long) {
        receivers.remove(handle)
    }

    /** "<device id as hex>@<name>", UTF-8; null for an unknown handle. */
    fun nativeGetRaopServiceName(handle: Long): ByteArray? =
        receivers[handle]?.let { (it.deviceId.replace(":", "") + "@" + it.name).toByteArray(Charsets.UTF_8) }

    fun nativeGetServerName(handle: Long): ByteArray? = receivers[handle]?.name?.toByteArray(Charsets.UTF_8)

    fun nativeGetRaopTxtRecords(handle: Long): Map<String, String>? {
        val receiver = receivers[handle] ?: return null
        return linkedMapOf(
            "txtvers" to "1", "ch" to "2", "cn" to "0,1,2,3", "et" to "0,3,5", "sr" to "44100", "ss" to "16",
            "tp" to "UDP", "am" to MODEL, "vs" to SOURCE_VERSION, "vn" to "65537", "ft" to FEATURES,
            "sf" to statusFlags(receiver), "pw" to "false", "da" to "true",
        )
    }

    fun nativeGetAirplayTxtRecords(handle: Long): Map<String, String>? {
        val receiver = receivers[handle] ?: return null
        return linkedMapOf(
            "deviceid" to receiver.deviceId, "features" to FEATURES, "flags" to statusFlags(receiver),
            "model" to MODEL, "srcvers" to SOURCE_VERSION, "vv" to "2",
            "pi" to UUID.nameUUIDFromBytes(receiver.deviceId.toByteArray(Charsets.UTF_8)).toString(),
        )
    }

    // Status flags: 0x4 audio cable attached, 0x8 PIN required.
    private fun statusFlags(receiver: Receiver) = "0x" + Integer.toHexString(if (receiver.requirePin) 0xC else 0x4)

    private const val MODEL = "AppleTV3,2"
    private const val SOURCE_VERSION = "220.68"
    private const val FEATURES = "0x5A7FFEE6"
}
