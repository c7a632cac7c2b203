// Stand-in for kotlinx.coroutines' AbstractSharedFlow, renamed: the flow whose lock guards its collector slots.
package unnamed;

public interface GuardKey {
}
