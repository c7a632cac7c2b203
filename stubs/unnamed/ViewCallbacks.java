// Stand-in for the callbacks interface that BaseCustomView implements (Compose UI's owned-layer views), renamed; no caller uses a member.
package unnamed;

public interface ViewCallbacks {
}
