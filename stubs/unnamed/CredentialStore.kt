// Stand-in for the app's process-wide credentials store holder: the one store instance, made once and shared (callers lock on the holder).
package unnamed

object CredentialStore {
    class Holder {
        @Volatile
        var instance: SecureStore? = null
    }

    @JvmField
    val holder = Holder()
}
