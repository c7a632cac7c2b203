package unnamed

/** The authorised-devices screen's state: the device list's last answer (null until one comes) and a removal still to be shown. */
data class UpdateState(val loading: DeviceResult?, val removedDevice: RemovedDevice?)
