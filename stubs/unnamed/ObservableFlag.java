// Stand-in for a Compose draw node that shows while an interaction lasts, renamed: active says whether it shows;
// BufferUtil.refresh redraws it.
package unnamed;

public class ObservableFlag extends AbstractAction {
    public boolean active;
}
