// Stand-in for the app's WeChat SDK sign-in listener: hands the SDK's finish (error code and auth code) on as one SdkAuthResult.
package unnamed

import com.tencent.mm.opensdk.diffdev.OAuthErrCode
import kotlin.ByteArray
import com.tencent.mm.opensdk.diffdev.OAuthListener

class WeChatAuthListener(private val onResult: (SdkAuthResult) -> Unit, private val sdk: WeChatAuthController) : OAuthListener {
    override fun onAuthGotQrcode(qrcodeImgPath: String?, imgBuf: ByteArray?) {
        sdk.onResult.invoke("QR-LOGIN wechat-sdk got a QR code")
    }

    override fun onQrcodeScanned() {
        sdk.onResult.invoke("QR-LOGIN wechat-sdk QR code scanned")
    }

    override fun onAuthFinish(errCode: OAuthErrCode, authCode: String?) {
        onResult(SdkAuthResult(errCode.code, authCode))
    }
}
