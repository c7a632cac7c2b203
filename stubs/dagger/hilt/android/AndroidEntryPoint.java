// Stand-in for Hilt's entry-point marker (activities, services); their @Inject fields are filled by Hilt_AirPlayApp.inject.
package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface AndroidEntryPoint {
    Class<?> value() default Void.class;
}
