// Stand-in for Hilt's application marker; here Hilt_AirPlayApp, a plain class, does the injection.
package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface HiltAndroidApp {
    Class<?> value() default Void.class;
}
