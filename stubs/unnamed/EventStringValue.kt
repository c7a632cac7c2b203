// Stand-in for the analytics event's string parameter under the name the redeem coroutine uses: it is StringParam.
package unnamed

typealias EventStringValue = StringParam
