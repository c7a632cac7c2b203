// Stand-in for the app's logout outcome type (sealed): confirmed (2xx), unauthorized (401), refused (status, message) or unreachable (reason).
package unnamed

sealed interface LogoutResult
