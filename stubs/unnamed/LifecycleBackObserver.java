// Stand-in for androidx.activity's lifecycle-bound back registration, renamed: the registration is enabled while its lifecycle is started and removed when it is destroyed.
package unnamed;

public final class LifecycleBackObserver implements LifecycleEventListener {
    private final BackRegistration registration;
    private final BackDispatcher dispatcher;
    private final Lifecycle lifecycle;

    public LifecycleBackObserver(BackRegistration registration, BackDispatcher dispatcher, Lifecycle lifecycle) {
        this.registration = registration;
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registration.setEnabled(true);
        } else if (event == LifecycleEvent.ON_STOP) {
            registration.setEnabled(false);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registration.setEnabled(false);
            dispatcher.callbacks.remove(registration);
            registration.callback.registrations.remove(registration);
            lifecycle.removeObserver(this);
        }
    }
}
