// Stand-in for the app's server environment: production or test, each stored under its value.
package unnamed

enum class ServerEnv(@JvmField val value: String) {
    PROD("prod"),
    TEST("test"),
}
