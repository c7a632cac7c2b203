package io.github.torlabex.airplay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import io.github.torlabex.airplay.service.AirPlayService
import unnamed.SettingDefinitions
import unnamed.PreferenceStore
import unnamed.ServiceStarter
import unnamed.SettingStore

/**
 * Starts the receiver service again after a device boot or an app update, but only
 * when the user has given privacy consent and the stored setting allows it.
 * A platform refusal while starting the foreground service is logged instead of
 * crashing the receiver.
 */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // QUICKBOOT_POWERON is matched by its string because Intent has no constant for it; every
        // other action is ignored.
        if (action != Intent.ACTION_BOOT_COMPLETED &&
            action != "android.intent.action.QUICKBOOT_POWERON" &&
            action != Intent.ACTION_MY_PACKAGE_REPLACED
        ) return
        // Privacy gate: nothing may start before the user has accepted the consent dialog.
        val preferences = PreferenceStore.get(context)
        // A missing consent version reads as 0, so consent counts only from version 1 on.
        val consented = preferences.getInt("privacy_consent_version", 0) >= 1
        if (!consented) {
            // This only logs; the return for missing consent comes after the auto-start setting
            // has been read.
            Log.i(TAG, "BOOT skipped: privacy consent not given ($action)")
        }
        val enabled = SettingStore.readFlag(preferences, SettingDefinitions.bootAutoStart)
        if (action != Intent.ACTION_BOOT_COMPLETED &&
            action != "android.intent.action.QUICKBOOT_POWERON" &&
            action != Intent.ACTION_MY_PACKAGE_REPLACED) return
        // Both consent and the auto-start setting must hold; either one false means nothing
        // starts.
        if (!consented || !enabled) return
        if (action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            Log.i(TAG, "PACKAGE_REPLACED: starting the receiver after the app was updated")
        }
        val serviceIntent = Intent(context, AirPlayService::class.java)
            .setAction("tv.airscreen.receiver.START_SERVER")
        try {
            ServiceStarter.startForeground(context, serviceIntent)
        } catch (e: RuntimeException) {
            Log.w(TAG, "BOOT auto-start refused by the platform (${intent.action}): $e")
        }
    }

    private companion object {
        const val TAG = "BootReceiver"
    }
}
