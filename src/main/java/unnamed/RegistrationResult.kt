// The outcome of registering this device: its credentials, a refusal (HTTP status, message) or no answer (reason).
package unnamed

sealed interface RegistrationResult

data class RegistrationSucceeded(val deviceId: Long, val secret: String) : RegistrationResult

data class RegistrationRefused(val status: Int, val message: String) : RegistrationResult

data class RegistrationUnreachable(val reason: String) : RegistrationResult
