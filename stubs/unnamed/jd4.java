// Stand-in for Compose UI's TextInputService (obfuscated name): it holds the input session that is current.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class jd4 {
    public final AtomicReference<Object> reference = new AtomicReference<>();
}
