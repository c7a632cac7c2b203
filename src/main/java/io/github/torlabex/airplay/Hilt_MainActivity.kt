package io.github.torlabex.airplay

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Plays the part of the base class that Hilt generates for MainActivity: its @Inject fields are
 * filled from the application's instances (Hilt_AirPlayApp.inject) before the activity's own
 * onCreate work goes on, and its view models are made as Hilt's view-model factory makes them,
 * each constructor parameter being the application's instance of its type.
 */
abstract class Hilt_MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Hilt_AirPlayApp.inject(this, this)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: Map<String, Any>): T {
            val constructor = modelClass.constructors.single()
            val arguments = constructor.parameterTypes.map { Hilt_AirPlayApp.provide(it, application) }
            return modelClass.cast(constructor.newInstance(*arguments.toTypedArray()))
        }
    }
}
