// Stand-in for the one owner that a ChannelSubscriptions manager subscribes for, renamed.
package unnamed;

public interface ChannelKey extends Owner {
}
