package io.github.torlabex.airplay

import androidx.activity.ComponentActivity

/** Plays the part of the base class that Hilt generates for MainActivity. */
abstract class Hilt_MainActivity : ComponentActivity()
