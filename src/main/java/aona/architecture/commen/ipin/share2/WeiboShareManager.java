/*
 * Process-wide singleton that sends a Weibo share built from a ShareContent. The constructor sets
 * up the SDK AuthInfo with the app key, redirect URL and scope string, and loads a saved access
 * token from WeiboTokenStore. share hands off to doShare, which checks its input, keeps one
 * WbShareHandler per sharing activity, turns the share type into one SDK media object and passes
 * the message to the handler. Only the types image, txt and web send anything.
 */
package aona.architecture.commen.ipin.share2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import com.sina.weibo.sdk.utils.Utility;
import com.sina.weibo.sdk.api.BaseMediaObject;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareHandler;

import aona.architecture.commen.ipin.WeiboTokenStore;

/**
 * 微博分享管理类
 */
public class WeiboShareManager {

    private Oauth2AccessToken accessToken;
    private Context context;
    private AuthInfo authInfo = null;
    private SsoHandler ssoHandler = null;
    private static WeiboShareManager instance;
    private WbShareHandler shareHandler = null;
    /**
     * Held weakly so the singleton does not keep a finished activity alive. doShare compares it by
     * identity to decide when to rebuild the handler.
     */
    private WeakReference<Activity> shareActivity = null;

    private WeiboShareManager(Context context) {
        // The application context is stored because the singleton outlives any single activity.
        this.context = context.getApplicationContext();
        authInfo = new AuthInfo(context,
                "YOUR_WEIBO_APP_KEY", "http://www.redirect.example",
                "email,direct_messages_read,direct_messages_write,"
                        + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                        + "follow_app_official_microblog,"
                        + "invitation_write");
        accessToken= WeiboTokenStore.loadToken(context);
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; the context passed on
     * later calls is ignored.
     */
    public static synchronized WeiboShareManager getInstance(Context context) {
        if (instance == null)
            instance = new WeiboShareManager(context);
        return instance;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public void share(Activity activity, ShareContent shareContent, String shareType) {

        doShare(activity, shareContent, shareType) ;

    }

    /**
     * 执行分享操作
     */
    private void doShare(Activity activity, ShareContent shareContent, String shareType) {
        // A null activity, null content or empty type silently does nothing.
        if (activity == null || shareContent == null || TextUtils.isEmpty(shareType)) {
            return;
        }

        // The handler is built with the activity that shares and is rebuilt when another activity
        // shares, so registerApp runs once per activity.
        if (shareHandler == null || shareActivity == null || shareActivity.get() != activity) {
            shareHandler = new WbShareHandler(activity);
            shareActivity = new WeakReference<Activity>(activity);
            shareHandler.registerApp();// 初始化分享的微博应用
        }
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();           // 创建微博分享消息
        BaseMediaObject mediaObject = null;
        // Type strings are matched exactly and are case-sensitive, and each branch fills a
        // different field of the message.
        if (shareType.equals("image")) {
            mediaObject = createImageObject(shareContent.getTitle(),   shareContent.getDescription(),shareContent.getActionUrl(), shareContent.getThumb());
            weiboMessage.imageObject = (ImageObject) mediaObject;
        } else if (shareType.equals("txt")) {
            // Text shares carry only the description; the title is not sent.
            mediaObject = createTextObject(shareContent.getDescription());
            weiboMessage.textObject = (TextObject) mediaObject;
        } else if (shareType.equals("web")) {
            mediaObject = createWebpageObject(shareContent.getTitle(), shareContent.getDescription(), shareContent.getThumb(), shareContent.getActionUrl(), shareContent.getDefaultText());
            weiboMessage.mediaObject = mediaObject;
        } else if(shareType.equals("video")){
        }

        // The media object is still null for video or any unknown type, so nothing is sent,
        // although the handler may already have been built above.
        if (mediaObject == null) {
            return;
        }
        shareHandler.shareMessage(weiboMessage, false);
    }

    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    private TextObject createTextObject(String desc) {
        TextObject textObject = new TextObject();
        textObject.text = desc;
        return textObject;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private ImageObject createImageObject(String title, String description, String actionurl, Bitmap bitmap) {
        ImageObject imageObject = new ImageObject();
        imageObject.title = title;
        imageObject.description = description;
        imageObject.actionUrl = actionurl;
        // A fresh GUID is generated for each object.
        imageObject.identify = Utility.generateGUID();
        // The bitmap is passed as given, with no null check, unlike the web case.
        imageObject.setImageObject(bitmap);
        return imageObject;
    }

    /**
     * 创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject createWebpageObject(String title, String description, Bitmap bitmap,String actionUrl,String defaultText) {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = title;
        mediaObject.description = description;
        // 设置 Bitmap 类型的图片到网页对象里
        if (bitmap != null) {
            mediaObject.setThumbImage(bitmap);
        }
        mediaObject.actionUrl = actionUrl;
        mediaObject.defaultText = defaultText;
        return mediaObject;
    }

}
