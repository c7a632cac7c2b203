// Stand-in for the app's relay of one WeChat SDK sign-in: the sign-in controller's current request, logging through the controller's logger.
package unnamed

class WeChatCallbackRelay(@JvmField val logger: OneArgFunction)
