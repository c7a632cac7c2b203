/*
 * Connects a Host to a lock, a state holder and four handlers, passing this controller and one
 * constructor limit or period to each handler. The constructor adds the listener to host.listeners
 * as its last step, after every field has been assigned.
 */
package unnamed;

public final class HostController {

	public final Host host;
	public final HostConfig config;
	public final StateHolderFactory factory;

	public final LockObject lock;
	public final StateHolder stateHolder;

    public final ClickHandler clickHandler;
    public final DismissHandler dismissHandler;
    public final ScrollHandler scrollHandler;
    public final TimerHandler timerHandler;
	public final HostListener listener;

	public HostController(Host host, HostConfig config, StateHolderFactory factory, int maxDollars, int maxYen, int coins, int periodSeconds) {
		this.host = host;
		this.config = config;
		this.factory = factory;
		this.lock = new LockObject();
		// The callback handed to the factory already holds this controller while the handler and
		// listener fields below are still unassigned.
		this.stateHolder = factory.create(host.context, new HostCallback(this, (byte) 1));
        this.clickHandler = new ClickHandler(this, maxDollars);
        this.dismissHandler = new DismissHandler(this, maxYen);
        this.scrollHandler = new ScrollHandler(this, coins);
        this.timerHandler = new TimerHandler(this, periodSeconds);
		this.listener = new HostListener(this);

		host.listeners.add(listener);
	}
}
