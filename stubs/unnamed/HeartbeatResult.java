// Stand-in for the app's heartbeat outcome type (sealed): the parsed answer (AppConfig), an API error, or a failure.
package unnamed;

public interface HeartbeatResult {
}
