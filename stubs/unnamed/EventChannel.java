// Stand-in for kotlinx.coroutines' Channel as Compose UI's GlobalSnapshotManager makes it (LaunchHelper.createChannel), renamed: holds the real channel.
package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class EventChannel {
    public final Channel<Object> channel;

    public EventChannel(Channel<Object> channel) {
        this.channel = channel;
    }
}
