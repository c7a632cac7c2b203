// Stand-in for the app's sign-in store on EntitlementManager (a member the first commit lacks): a confirmed login marks the device signed in.
package unnamed

/** Stores a confirmed login: the device has an account again (no server logout is owed), and the state is published anew. */
fun EntitlementManager.saveLogin(userId: Long, token: String?, refreshToken: String?) {
    prefs.edit().putBoolean("entitlement_has_account", true).remove("entitlement_pending_server_logout").apply()
    stateFlow.value = loadCachedEntitlement(true)
}
