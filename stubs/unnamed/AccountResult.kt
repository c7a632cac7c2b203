// Stand-in for the app's sign-in event type (sealed): what a QR/SDK login reports, e.g. the confirmed account.
package unnamed

interface AccountResult
