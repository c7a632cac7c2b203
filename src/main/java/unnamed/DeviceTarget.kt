package unnamed

/** Where the authorised-devices screen goes next: a device's entry, or the fallback when none is left. */
fun interface DeviceTarget {
    fun open()
}
