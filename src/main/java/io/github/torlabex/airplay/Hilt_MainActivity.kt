package io.github.torlabex.airplay

import androidx.activity.ComponentActivity

abstract class Hilt_MainActivity : ComponentActivity()
