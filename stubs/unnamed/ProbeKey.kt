// Stand-in for the app's heartbeat-probe outcome type of a QR login: the account the server reports for this device.
package unnamed

interface ProbeKey
