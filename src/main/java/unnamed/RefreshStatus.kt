// The state of the membership refresh.
package unnamed

enum class RefreshStatus { IDLE }
