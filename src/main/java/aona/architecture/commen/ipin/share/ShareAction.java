/*
 * Packs share content into a carrier for one target (WeChat chat or timeline, mini program, QQ,
 * Qzone or Weibo) and passes it to the current IpinController. Each constructor fixes shareType to
 * "image", "url", "web" or "mini", and that value picks branches in the QQ, Qzone and Weibo
 * methods. Every share method first gets the connection from ConnectionHolder and returns silently
 * if it is null. It then fills a TokenInfo, ShareParams, QQShareInfo or ShareContent and calls
 * handleAction with a numeric code for that target. When no image is supplied, the QQ paths fall
 * back to the app share icon, cached once as icon_app_share.png.
 */
package aona.architecture.commen.ipin.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import aona.architecture.commen.R;
import aona.architecture.commen.ipin.IpinController;
import aona.architecture.commen.ipin.client.ConnectionHolder;
import aona.architecture.commen.ipin.share.params.ShareParams;
import aona.architecture.commen.ipin.share.qq.QQShareInfo;
import aona.architecture.commen.ipin.token.TokenInfo;
import aona.architecture.commen.ipin.share2.ShareContent;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.storage.StorageDirs;
import anno.httpconnection.httpslib.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 执行分享操作
 */
public class ShareAction implements ShareChannel {
    private String title;//标题
    private String targetUrl;//目标链接
    private String summary;//简要描述
    private Activity activity;
    private Bitmap thumbnail;//小程序的缩略图
    private Bitmap imageBitmap;//分享的图片
    private String imageLocalPath;//图片的本地路径
    /**
     * Set only by the constructors and copied into every carrier; the QQ, Qzone and Weibo methods
     * compare it with "image" to choose their image handling.
     */
    private String shareType;//image；web；url；mini
    private String userName;
    private String path;    //小程序页面路径
    private String webpageUrl;

    public ShareAction(String title, String targetUrl, Bitmap imageBitmap, String summary, Activity activity) {
        this.activity = activity;
        this.title = title;
        this.targetUrl = targetUrl;
        this.summary = summary;
        this.imageBitmap = imageBitmap;
        shareType = "image";

        // The bitmap is written to the cache only when one is given, and imageLocalPath then
        // points at that file. Every instance uses the same name, share_img.jpg, so each new image
        // share overwrites the last one.
        if (imageBitmap != null) {
            FileUtils.saveBitmap(activity, imageBitmap, StorageDirs.getImageCacheDir(), "share_img.jpg");
            imageLocalPath = new File(StorageDirs.getImageCacheDir(), "share_img.jpg").getPath();
        }
    }

    public ShareAction(String title, String targetUrl, String summary, Activity activity) {
        this.activity = activity;
        this.title = title;
        this.targetUrl = targetUrl;
        this.summary = summary;
        shareType = "url";
        this.imageBitmap = thumbnail;
    }

    /**
     * imageUrl is kept in imageLocalPath, so the QQ and Qzone methods pass it on as the local
     * image path.
     */
    public ShareAction(String title, String targetUrl, String summary, Activity activity, Bitmap thumbnail, String imageUrl) {
        this.activity = activity;
        this.title = title;
        this.targetUrl = targetUrl;
        this.summary = summary;
        shareType = "web";
        this.imageBitmap = thumbnail;
        this.imageLocalPath = imageUrl;
    }

    /**
     * This bitmap goes into thumbnail, not imageBitmap, so only shareToMiniProgram sends it; the
     * other methods see no image.
     */
    public ShareAction(String title, Bitmap thumbnail, Activity activity,String path,String webpageUrl) {
        this.activity = activity;
        this.title = title;
        this.thumbnail = thumbnail;
        shareType = "mini";
        this.path =path;
        this.webpageUrl=webpageUrl;
    }

    /**
     * 微信分享到聊天
     */
    @Override
    public void shareToWeChatSession() {
        IpinController connection = ConnectionHolder.getInstance().getConnection();
        if (connection == null) return;
        // TokenInfo is used only as a carrier here: title goes in the access token, summary in the
        // open id and targetUrl in the refresh token. The valid flag, false here and true in
        // shareToWeChatTimeline, is the only difference between the two WeChat methods.
        TokenInfo info = new TokenInfo();
        info.setAccessToken(title);
        info.setOpenId(summary);
        info.setRefreshToken(targetUrl);
        info.setValid(false);
        info.setBitmap(imageBitmap);
        info.setShareType(shareType);
        connection.handleAction(1, activity, info);
    }

    /**
     *分享小程序
     */
    public void shareToMiniProgram() {
        IpinController connection = ConnectionHolder.getInstance().getConnection();
        if (connection == null) return;
        ShareParams shareParams=new ShareParams();
        shareParams.userName=userName;
        // The type is always 0 here, and ShareParams also defaults it to 0.
        shareParams.miniProgramType=0;
        shareParams.path=path;
        shareParams.webpageUrl=webpageUrl;
        shareParams.setTitle(title);
        shareParams.setThumb(thumbnail);
        connection.handleAction(2, activity, shareParams);
    }

    /**
     * 微信分享到朋友圈
     */
    @Override
    public void shareToWeChatTimeline() {
        IpinController connection = ConnectionHolder.getInstance().getConnection();
        if (connection == null) return;
        TokenInfo info = new TokenInfo();
        info.setAccessToken(title);
        info.setOpenId(summary);
        info.setRefreshToken(targetUrl);
        info.setValid(true);
        info.setBitmap(imageBitmap);
        info.setShareType(shareType);
        connection.handleAction(1, activity, info);
    }

    /**
     * 调用qq分享
     */
    @Override
    public void shareToQQ() {
        IpinController connection = ConnectionHolder.getInstance().getConnection();
        if (connection == null) return;
        QQShareInfo info = new QQShareInfo();
        info.setTitle(title);//标题
        info.setAppName(activity.getString(R.string.app_name));
        info.setTargetUrl(targetUrl);
        info.setSummary(summary);
        info.setType(shareType);
        // Image shares send only the cached file path. Other types try, in order, the supplied
        // bitmap together with its path, then a non-empty stored path, then the app share icon.
        if (shareType.equals("image")) {
            info.setImageLocalUrl(imageLocalPath);
        } else {
            //没有图片时，把应用图标保存到缓存目录后使用
            if (imageBitmap == null) {
                if (imageLocalPath == null || imageLocalPath.equals("")) {
                    try {
                        // 获取icon
                        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_app_share);
                        String iconPath = StorageDirs.getImageCacheDir() + "icon_app_share.png";
                        File file = new File(iconPath);
                        // The icon is written only if the file is missing, so later shares reuse
                        // the cached copy.
                        if (!file.exists())
                            FileUtils.saveBitmap(IpinClient.getInstance().getContext(), bitmap, StorageDirs.getImageCacheDir(), "icon_app_share.png");
                        info.setImageLocalUrl(iconPath);
                    } catch (Exception e) {
                        // If decoding or saving fails, the share still goes ahead, with an empty
                        // local image path.
                        info.setImageLocalUrl("");
                    }
                } else {
                    info.setImageLocalUrl(imageLocalPath);
                }
            } else {
                info.setBitmap(imageBitmap);
                info.setImageLocalUrl(imageLocalPath);
            }
        }
        connection.handleAction(3, activity, info);
    }

    /**
     * 调用空间分享
     */
    @Override
    public void shareToQzone() {
        IpinController connection = ConnectionHolder.getInstance().getConnection();
        if (connection == null) return;
        QQShareInfo info = new QQShareInfo();
        info.setTitle(title);//标题
        info.setAppName(activity.getString(R.string.app_name));
        // A null or empty targetUrl is replaced by a fixed default address, so Qzone always gets a
        // link.
        info.setTargetUrl(TextUtils.isEmpty(targetUrl) ? "http://m.share.example" : targetUrl);
        info.setSummary(summary);
        ArrayList<String> list = new ArrayList<>();
        list.add("http://m.share.example/images/icon_logo.png");
        info.setImageList(list);
        info.setType(shareType);
        info.setShareType(shareType);
        if (shareType.equals("image")) {
            info.setImageLocalUrl(imageLocalPath);
        }
        ArrayList<String> list2 = new ArrayList<>();
        // The image list ends up holding the supplied path, or the cached icon path when there is
        // no bitmap and no path.
        if (imageBitmap == null) {
            if (imageLocalPath == null || imageLocalPath.equals("")) {
                try {
                    // 获取icon
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_app_share);
                    String iconPath = StorageDirs.getImageCacheDir() + "icon_app_share.png";
                    File file = new File(iconPath);
                    if (!file.exists())
                        FileUtils.saveBitmap(IpinClient.getInstance().getContext(), bitmap, StorageDirs.getImageCacheDir(), "icon_app_share.png");
                    list2.add(iconPath);
                    info.setImageList(list2);
                } catch (Exception e) {
                    info.setImageLocalUrl("");
                }
            } else {
                list2.add(imageLocalPath);
            }
            info.setImageList(list2);
            info.setImageLocalUrl(imageLocalPath);
        } else {
            info.setBitmap(imageBitmap);
            list2.add(imageLocalPath);
            info.setImageList(list2);
            info.setImageLocalUrl(imageLocalPath);
        }
        connection.handleAction(4, activity, info);
    }

    /**
     * 调用微博分享
     */
    @Override
    public void shareToWeibo() {
        IpinController connection = ConnectionHolder.getInstance().getConnection();
        if (connection == null) return;
        ShareContent content = new ShareContent();
        content.setTitle(title);
        content.setActionUrl(targetUrl);
        content.setDescription(summary);
        content.setDefaultText(summary);
        // Weibo gets only two types: every non-image share is sent as "web", with the launcher
        // icon as thumb when no bitmap was given.
        boolean isImage = shareType.equals("image");
        content.setShareType(isImage ? "image" : "web");
        if (shareType.equals("image"))
            content.setThumb(imageBitmap);
        else {
            if (imageBitmap == null)
                content.setThumb(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher));
            else
                content.setThumb(imageBitmap);
        }

        connection.handleAction(5, activity, content);
    }
}
