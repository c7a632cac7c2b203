// Stand-in for the app's network-error description under another renamed holder: hands on to ErrorFormatter.describe.
package unnamed;

import java.io.IOException;

public final class ErrorText {
    private ErrorText() {
    }

    public static String describe(IOException e) {
        return ErrorFormatter.describe(e);
    }
}
