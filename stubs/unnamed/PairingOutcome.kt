// Stand-in for the app's QR-create outcome type (sealed): the scene to show (ScenePairResult), a refusal or a failure.
package unnamed

interface PairingOutcome
