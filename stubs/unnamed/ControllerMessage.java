// Stand-in for the message that ControllerNode builds, renamed: the first commit names only its enum command field
// (kept as its number); the concrete message is not in the first commit.
package unnamed;

public abstract class ControllerMessage extends GeneratedMessage {
    public int command_;

    public final void setCommand(CommandKey key) {
        this.command_ = key.getNumber();
    }

    public final void clearCommand() {
        this.command_ = 0;
    }
}
