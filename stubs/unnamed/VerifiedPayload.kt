// Stand-in for the app's signed-payload check outcome: the signature verified; the payload's JSON and its expiry.
package unnamed

import org.json.JSONObject

class VerifiedPayload(@JvmField val json: JSONObject, @JvmField val notAfter: Long) : PayloadCheck
