// Stand-in for Compose animation-core's RepeatMode: each iteration starts over, or every other one runs backward.
package unnamed;

public enum RepeatMode {
    Restart,
    Reverse
}
