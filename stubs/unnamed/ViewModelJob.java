// Stand-in for MainViewModel's lost string job that SwitchFunction kind 4 launches (kind 8 of the lost class), renamed: its body is not in the first commit, so running it fails plainly.
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.jvm.functions.Function2;

public final class ViewModelJob implements Function2<Object, Object, Object> {
    public final MainViewModel model;
    public final String value;
    public final byte kind;

    public ViewModelJob(MainViewModel model, String value, Object completion, byte kind) {
        this.model = model;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("MainViewModel job " + kind + " is not in the first commit");
    }
}
