// Stand-in for the controller that a ViewHost hands out, renamed; no caller uses a member.
package unnamed;

public interface ViewHostController {
}
