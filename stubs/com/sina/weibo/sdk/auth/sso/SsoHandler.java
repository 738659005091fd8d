// Stand-in for the Weibo SDK (com.sina.weibo.sdk, not served): the sign-in handler type (the app
// only declares a field of it).
package com.sina.weibo.sdk.auth.sso;

public class SsoHandler {
}
