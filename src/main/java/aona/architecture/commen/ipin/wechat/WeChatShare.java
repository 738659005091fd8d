/*
 * Builds WeChat share and login requests with the open SDK: a mini-program card, a webpage link
 * whose thumbnail is either a caller bitmap or the bundled app icon, and a user-info authorization
 * request. Each method creates its own IWXAPI from the static appId and hands one request to
 * sendReq; the share methods return its boolean. Thumbnails made from caller bitmaps are shrunk by
 * a factor derived from their byte size through getBitmapBytes.
 */
package aona.architecture.commen.ipin.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import aona.architecture.commen.R;
import aona.architecture.commen.ipin.util.ImageUtils;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.ApiConfig;

public class WeChatShare {

    /**
     * Static, so every instance and every request uses the same id.
     */
    public static String appId = "YOUR_WECHAT_APP_ID";

    private Context context = null;

    public WeChatShare(Context context) {
        this.context = context;
    }


    public boolean shareMiniProgram(Bitmap bmp, String title, String descriptionVal, String path, String userName) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.share.example";
        miniProgramObj.miniprogramType = ApiConfig.DEBUG.booleanValue() ? 2 : 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = userName;     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径；
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = descriptionVal;               // 小程序消息desc


        long length = getBitmapBytes(bmp);
        // Both sides are divided by the byte ratio itself, so the thumbnail's byte size drops by
        // about its square. Example: a 1080x1920 ARGB_8888 bitmap is 8294400 bytes, which gives a
        // scale of 20.25 and a 53x94 thumbnail.
        double scale = length / (1024.0 * 400.0);
        // Clamped so bitmaps already under the limit are never enlarged.
        if (scale < 1) {
            scale = 1;
        }
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, (int) (bmp.getWidth() / scale), (int) (bmp.getHeight() / scale), true);
        msg.thumbData = ImageUtils.bitmapToBytes(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Mini-program cards always go to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        return api.sendReq(req);
    }


    public static int getBitmapBytes(Bitmap bitmap) {
        int result = 0;
        // Picks the most precise size call the running SDK level offers, falling back to row bytes
        // times height below level 12.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 19
            result = bitmap.getAllocationByteCount();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) { // 12
            result = bitmap.getByteCount();
        } else {
            result = bitmap.getRowBytes() * bitmap.getHeight();
        }
        return result;
    }


    public boolean shareWebpageWithBitmap(String targetUrl, String title, String descriptionVal, Bitmap bitmap, boolean isWxFriend) {
        if (TextUtils.isEmpty(targetUrl)) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // The registration result is only logged; the share is sent either way.
        boolean bool = api.registerApp(appId);
        Logger.error("acme", "regWX    result is:" + bool);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = targetUrl;

        WXMediaMessage msg = new WXMediaMessage();
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_app_share);
        // The bundled icon is scaled to 150x150 before it is set as the thumbnail.
        Bitmap thumbBmp = ImageUtils.scaleBitmap(bmp, 150, 150);
        msg.setThumbImage(thumbBmp);

        long length = getBitmapBytes(bitmap);
        // Example: an 800x600 ARGB_8888 bitmap is 1920000 bytes, which gives a scale of 15.625 and
        // a 51x38 thumbnail.
        double scale = length / (1024.0 * 120.0);
        if (scale < 1) {
            scale = 1;
        }
        // Scaled without filtering, unlike the mini-program thumbnail.
        Bitmap thumbBmp2 = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / scale), (int) (bitmap.getHeight() / scale), false);

        msg.title = title;
        msg.description = descriptionVal;

        msg.mediaObject = webpage;
        msg.thumbData = ImageUtils.bitmapToBytes(thumbBmp2);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // isWxFriend true selects the timeline scene; false selects a chat session.
        req.scene = isWxFriend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }

    public boolean shareWebpageWithIcon(String targetUrl, String title, String descriptionVal, boolean isWxFriend) {
        if (TextUtils.isEmpty(targetUrl)) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        boolean bool = api.registerApp(appId);
        Logger.error("acme", "regWX    result is:" + bool);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = targetUrl;

        WXMediaMessage msg = new WXMediaMessage();
        // The only thumbnail for this share is the bundled app icon.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_app_share);
        Bitmap thumbBmp = ImageUtils.scaleBitmap(bmp, 150, 150);
        msg.setThumbImage(thumbBmp);

        msg.title = title;
        msg.description = descriptionVal;
        msg.mediaObject = webpage;


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isWxFriend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }


    /**
     * The result of sendReq is discarded, so callers cannot tell here whether the request was
     * sent.
     */
    public void loginWithWeChat() {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);

        SendAuth.Req req = new SendAuth.Req();
        // Asks for authorization to read the user's profile; the state value is sent along with
        // the request.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }
}
