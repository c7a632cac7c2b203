package io.github.torlabex.airplay

import android.app.Application
import android.content.Context
import java.util.WeakHashMap
import javax.inject.Inject
import unnamed.MembershipControllers

/**
 * Plays the part of the base class that Hilt generates for AirPlayApp: before the app's onCreate
 * runs, its @Inject fields are filled. Each application keeps one instance of every injected type
 * (they are the app's singletons), and the app's other entry points, such as the service, are
 * filled from the same set through [inject].
 */
abstract class Hilt_AirPlayApp : Application() {

    override fun onCreate() {
        inject(this, this)
        // The process-wide membership controller is made with the application context kept here.
        MembershipControllers.context = this
        super.onCreate()
    }

    companion object {
        private val singletons = WeakHashMap<Context, MutableMap<Class<*>, Any>>()

        /** Fills every @Inject field of target, in its class and superclasses. */
        @JvmStatic
        fun inject(target: Any, context: Context) {
            val app = context.applicationContext ?: context
            var type: Class<*>? = target.javaClass
            while (type != null && type != Any::class.java) {
                for (field in type.declaredFields) {
                    if (field.isAnnotationPresent(Inject::class.java)) {
                        field.isAccessible = true
                        field.set(target, provide(field.type, app))
                    }
                }
                type = type.superclass
            }
        }

        /** The application's instance of type, made once through its @Inject constructor. */
        @JvmStatic
        fun provide(type: Class<*>, app: Context): Any {
            if (Context::class.java.isAssignableFrom(type)) return app
            val instances = synchronized(singletons) { singletons.getOrPut(app) { HashMap() } }
            synchronized(instances) {
                instances[type]?.let { return it }
            }
            val constructor = type.declaredConstructors.single { it.isAnnotationPresent(Inject::class.java) }
            constructor.isAccessible = true
            val made = constructor.newInstance(*constructor.parameterTypes.map { provide(it, app) }.toTypedArray())
            synchronized(instances) {
                return instances.getOrPut(type) { made }
            }
        }
    }
}
