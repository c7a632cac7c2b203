// Stand-in for the app's signed-payload check outcome type (sealed): verified (VerifiedPayload) or refused (PayloadRejected).
package unnamed

interface PayloadCheck
