// Stand-in for the app's update-manifest check outcome type (sealed): accepted (ManifestAccepted) or rejected (ManifestRejected).
package unnamed

interface ManifestResult
