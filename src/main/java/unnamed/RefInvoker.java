/*
 * Acts as a bound method reference whose kind byte picks the call invoke makes on the receiver.
 * The constructors pass the receiver, its declaring class, a method name and a JVM signature to
 * AdaptedReference and fix kind. invoke casts the receiver to the type each kind expects. Kinds 4,
 * 7, 8, 9, 16 and the default return a value, kind 14 builds and caches a DeviceViewModel, and the
 * rest perform a side effect and return Unit.
 */
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.Pair;

public final class RefInvoker extends AdaptedReference implements ZeroArgFunction {
    /**
     * Must match the receiver's type, since invoke casts without checking.
     */
    public final byte kind;

    public RefInvoker(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    public RefInvoker(SessionOwner sessionOwner, byte b) {
        // Kind 18 names wakeForNetworkRecovery, matching the channel send in invoke; any other
        // kind, such as 17, names requestRefresh.
        super(0, sessionOwner, SessionOwner.class, b != 18 ? "requestRefresh" : "wakeForNetworkRecovery", b != 18 ? "requestRefresh()V" : "wakeForNetworkRecovery()V", 0);
        this.kind = b;
    }

    public RefInvoker(ServiceEventPublisher serviceEventPublisher, byte b) {
        super(0, serviceEventPublisher, ServiceEventPublisher.class, "currentLastChange", "currentLastChange()Ljava/lang/String;", 0);
        this.kind = b;
    }

    public RefInvoker(MediaSessionController mediaSessionController) {
        super(0, mediaSessionController, MediaSessionController.class, "currentPositionMs", "currentPositionMs()J", 0);
        this.kind = 4;
    }

    public RefInvoker(AirPlayService service) {
        super(0, service, AirPlayService.class, "ensureMediaRuntime", "ensureMediaRuntime()V", 0);
        this.kind = 6;
    }

    public RefInvoker(Object owner) {
        super(0, owner, MainViewModel.class, "accountDevicesController",
                "accountDevicesController()Lio/github/exampledev/airplay/membership/devices/AccountDevicesController;", 0);
        this.kind = 14;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.receiver;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ProductRequestState productRequestState = (ProductRequestState) obj;
                // Launches a ProductSync coroutine in the request state's own scope.
                Coroutines2.launch(productRequestState.scope, null, new ProductSync(productRequestState, null, (byte) 1), 3);
                return unit;
            case 1:
                MutableState mutableState = ((ProductRequestState) obj).state;
                // A completed request is left as it is; any other state is reset to idle.
                if (!(mutableState.getValue() instanceof CompletedState)) {
                    mutableState.updateState(null, IdleState.INSTANCE);
                }
                return unit;
            case 2:
                ((AirPlayService) obj).ensureVideoPlayerWired();
                return unit;
            case 3:
                ((AirPlayService) obj).launchOnceForSession();
                return unit;
            case 4:
                return ((MediaSessionController) obj).getCurrentPosition();
            case 5:
                ((AirPlayService) obj)._stopReceiverForForcedUpdate();
                return unit;
            case 6:
                ((AirPlayService) obj).ensureMediaRuntime();
                return unit;
            case 7:
                return ((MediaHost) obj).currentPosition();
            // Kinds 8 and 9 build the same LastChange event from transport state, media URI,
            // metadata and duration.
            case 8:
                ServiceEventPublisher serviceEventPublisher = (ServiceEventPublisher) obj;
                serviceEventPublisher.getClass();
                return UpnpTemplates.buildLastChangeEvent(serviceEventPublisher.getTransportState(), serviceEventPublisher.currentMediaUri, serviceEventPublisher.currentUriMetadata, serviceEventPublisher.getMediaDuration(serviceEventPublisher.logger.currentDuration()));
            case 9:
                ServiceEventPublisher serviceEventPublisher2 = (ServiceEventPublisher) obj;
                serviceEventPublisher2.getClass();
                return UpnpTemplates.buildLastChangeEvent(serviceEventPublisher2.getTransportState(), serviceEventPublisher2.currentMediaUri, serviceEventPublisher2.currentUriMetadata, serviceEventPublisher2.getMediaDuration(serviceEventPublisher2.logger.currentDuration()));
            case 10:
                ((SeekController) obj).update();
                return unit;
            case 11:
                DragController dragController = (DragController) obj;
                // Cancelling the previous drag job first keeps a single drag loop running, and the
                // new job replaces it.
                kotlinx.coroutines.Job dragJob = dragController.dragJob;
                if (dragJob != null) {
                    dragJob.cancel(null);
                }
                dragController.dragJob = Coroutines2.launch(dragController.scope, null, new DragLoop(dragController, null, (byte) 1), 3);
                return unit;
            case 12:
                ((AirPlayScreenState) obj).isVisible.setValue(Boolean.FALSE);
                return unit;
            case 13:
                ((QrLoginController) obj).start();
                return unit;
            case 14:
                MainViewModel mainViewModel = (MainViewModel) obj;
                // With no current session factory the result is null.
                SessionFactory sessionFactory = (SessionFactory) mainViewModel.mutableCurrentUpdate.getValue();
                DeviceViewModel deviceViewModel = null;
                if (sessionFactory != null) {
                    Pair dimensionRange = mainViewModel.installerState;
                    // installerState pairs the last factory with the DeviceViewModel made for it.
                    if (dimensionRange != null) {
                        SessionFactory cachedFactory = (SessionFactory) dimensionRange.getFirst();
                        deviceViewModel = (DeviceViewModel) dimensionRange.getSecond();
                        // reuse the controller while the session factory is unchanged
                        if (cachedFactory == sessionFactory) {
                            return deviceViewModel;
                        }
                    }
                    // A different factory gets a new model bound to the view model's scope, with
                    // entitlement refresh and server clock reached through RefInvoker kinds 15 and
                    // 16.
                    kotlinx.coroutines.CoroutineScope scope = ViewUtils.viewScope(mainViewModel);
                    BillingApiClient billingApiClient = sessionFactory.codec;
                    ClockSource clockSource = new ClockSource(billingApiClient);
                    ConnectionRef connectionRef = new ConnectionRef(billingApiClient);
                    long j = sessionFactory.sessionId;
                    String name = sessionFactory.name;
                    EntitlementManager options = sessionFactory.options;
                    RefInvoker refInvoker = new RefInvoker(0, options, EntitlementSource.class, "requestRefresh", "requestRefresh()V", 0, (byte) 15);
                    RefInvoker clockInvoker = new RefInvoker(0, billingApiClient, BillingApiClient.class, "serverNowMillis", "serverNowMillis()J", 0, (byte) 16);
                    deviceViewModel = new DeviceViewModel(scope, clockSource, connectionRef, j, name, refInvoker, clockInvoker);
                    // Replacing the pair makes the next call with the same factory return this
                    // model.
                    mainViewModel.installerState = new Pair(sessionFactory, deviceViewModel);
                }
                return deviceViewModel;
            case 15:
                ZeroArgFunction refInvoker2 = ((EntitlementManager) ((EntitlementSource) obj)).certState;
                // No refresh happens while certState is unset.
                if (refInvoker2 != null) {
                    refInvoker2.invoke();
                }
                return unit;
            case 16:
                return ((BillingApiClient) obj).clock.now();
            case 17:
                ((SessionOwner) obj).buffer.tryEmit(unit);
                return unit;
            case 18:
                ((SessionOwner) obj).channel.trySend(unit);
                return unit;
            default:
                // Any kind above 18 reads a result from a ResultProvider receiver.
                return ((ResultProvider) obj).result();
        }
    }
}
