// Stand-in for Compose UI's MeasureScope, renamed: the density and layout direction a measure policy runs in, and
// layout(), which makes the measure result (SessionHost) of a size with its placement block.
package unnamed;

import java.util.Map;

public interface MeasureScope extends LayoutDirectionOwner {
    SessionHost layout(int width, int height, Map alignmentLines, OneArgFunction placementBlock,
            OneArgFunction rulers);

    default SessionHost layout(int width, int height, Map alignmentLines, OneArgFunction placementBlock) {
        return layout(width, height, alignmentLines, placementBlock, null);
    }
}
