// Stand-in for the app's WeChat SDK sign-in controller under the name AuthCodeSender uses: it is SessionLauncher (the QR login repository), whose services, deviceId, signingKey and ioContext it reads.
package unnamed

typealias SdkLoginController = SessionLauncher
