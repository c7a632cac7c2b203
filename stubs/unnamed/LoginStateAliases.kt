// Stand-in for the app's sign-in state names as WatchStateCoroutine uses them: the state type is AccountResult, an SDK error code LoginError, a failure with its reason LoginFailure, and "retrying" the loading state LoginStateInitial.
package unnamed

typealias LoginState = AccountResult
typealias CodeErrorState = LoginError
typealias ReasonErrorState = LoginFailure
typealias RetryingState = LoginStateInitial
