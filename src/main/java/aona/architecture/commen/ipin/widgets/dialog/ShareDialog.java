/*
 * Shows a full-width share panel with five targets, each forwarded to a ShareChannel listener. The
 * content is fixed at construction, because setupWindow runs from the constructor. It shows either
 * the decoded base64 image with an optional caption, or a text-only area. Only the two-argument
 * constructor can produce the image layout. setShareListener may be called after construction,
 * since each click reads the listener at tap time.
 */
package aona.architecture.commen.ipin.widgets.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import aona.architecture.commen.R;
import aona.architecture.commen.ipin.util.FullWidthDialog;
import aona.architecture.commen.ipin.util.ImageUtils;
import aona.architecture.commen.ipin.share.ShareChannel;

/**
 * 分享面板
 */
public class ShareDialog extends FullWidthDialog implements View.OnClickListener {

    public static String shareWeixin="weixin";
    public static String shareQq="qq";
    public static String shareWeibo="weibo";
    private ShareChannel listener = null;
    /**
     * True only when the two-argument constructor receives a non-empty image string; setupWindow
     * uses it to choose the layout.
     */
    private boolean hasImage = false;
    private Context context;
    private String text;
    private String imageSource;
    /**
     * Decoded preview bitmap, held while the dialog is open and released on dismiss.
     */
    private Bitmap shareImage;

    /**
     * Reports a share outcome as a channel type and a result code.
     */
    public  interface ShareCallback {

         void onShareResult(String type, String resultCode);

    }

    /**
     * Without an image, the panel shows only the text area.
     */
    public ShareDialog(Context context) {
        super(context);
        this.context = context;
        setupWindow();
    }

    public ShareDialog(Context context, String shareImage, String shareContent) {
        super(context);
        this.context = context;
        this.imageSource = shareImage;
        this.text = shareContent;
        if (!TextUtils.isEmpty(imageSource)) {
            hasImage = true;
        }
        setupWindow();
    }

    public void setShareListener(ShareChannel listener) {
        this.listener = listener;
    }

    private void setupWindow() {
        View windowView = LayoutInflater.from(this.context).inflate(R.layout.dialog_laxin_share, null);
        setContentView(windowView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (hasImage) {
            windowView.findViewById(R.id.ll_share_image).setVisibility(View.VISIBLE);
            windowView.findViewById(R.id.tv_share_text).setVisibility(View.GONE);
            // The image string is decoded as base64, and the preview is set from the result.
            shareImage = ImageUtils.base64ToBitmap(this.imageSource);
            ImageView img = (ImageView) windowView.findViewById(R.id.iv_share_img);
            img.setImageBitmap(shareImage);
            TextView textView = (TextView) windowView.findViewById(R.id.tv_share_image_content);
            // The caption shows under the image only when it is non-empty; otherwise its view is
            // hidden.
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            windowView.findViewById(R.id.ll_share_image).setVisibility(View.GONE);
            windowView.findViewById(R.id.tv_share_text).setVisibility(View.VISIBLE);
        }
        windowView.findViewById(R.id.ll_share_qq).setOnClickListener(this);
        windowView.findViewById(R.id.ll_share_qqzone).setOnClickListener(this);
        windowView.findViewById(R.id.ll_share_wechat).setOnClickListener(this);
        windowView.findViewById(R.id.ll_share_pyq).setOnClickListener(this);
        windowView.findViewById(R.id.ll_share_weibo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored and the dialog stays open.
        if (listener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ll_share_weibo) {
            listener.shareToWeibo();
        } else if (id == R.id.ll_share_wechat) {
            listener.shareToWeChatSession();
        } else if (id == R.id.ll_share_pyq) {
            listener.shareToWeChatTimeline();
        } else if (id == R.id.ll_share_qq) {
            listener.shareToQQ();
        } else if (id == R.id.ll_share_qqzone) {
            listener.shareToQzone();
        }
        // A click on any of the five targets ends in dismiss after the channel call.
        dismiss();
    }

    /**
     * Drops the bitmap reference after closing, so the preview can be collected.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        shareImage = null;
    }
}
