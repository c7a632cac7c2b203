// Stand-in for the app's feedback view model, lost from the first commit: only its upload state, which the feedback screen's result effect (FeedbackCoroutine kind 1) reads and puts back to Idle once it has shown the outcome.
package unnamed

import androidx.lifecycle.ViewModel

class FeedbackViewModel : ViewModel() {
    @JvmField val _state = MutableValueFlow(FeedbackState.Idle)
}
