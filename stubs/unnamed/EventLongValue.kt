// Stand-in for the analytics event's number parameter under the name the redeem coroutine uses: it is LongParam.
package unnamed

typealias EventLongValue = LongParam
