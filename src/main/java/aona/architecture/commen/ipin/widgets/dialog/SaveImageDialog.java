/*
 * Shows a full-width dialog with one save action that writes an image, given as a string, to the
 * camera directory. setImageSource must be called before the user taps. The click decodes base64
 * sources and passes them to saveBitmap, hands other sources to handleRemoteUrl, and always
 * dismisses the dialog. A toast reports the result code returned by FileUtils.saveBitmap.
 */
package aona.architecture.commen.ipin.widgets.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import anno.httpconnection.httpslib.storage.StorageDirs;
import anno.httpconnection.httpslib.utils.FileUtils;
import anno.httpconnection.httpslib.utils.ToastUtils;
import android.text.TextUtils;
import aona.architecture.commen.R;
import aona.architecture.commen.ipin.util.FullWidthDialog;
import aona.architecture.commen.ipin.util.ImageUtils;

/**
 * 保存图片弹出框
 */
public class SaveImageDialog extends FullWidthDialog {
    private String imageSource;
    public SaveImageDialog(Context context) {
        super(context);
        setupWindow();
    }

    private void setupWindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_save_image, null, false);
        setContentView(view);
        view.findViewById(R.id.ll_save_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null source saves nothing but still closes the dialog.
                if (!TextUtils.isEmpty(imageSource)) {
                    if (imageSource.contains("base64")) {
                        saveImageFromSource();
                    } else {
                        handleRemoteUrl();
                    }
                }
                dismiss();
            }
        });
    }

    private void handleRemoteUrl() {

    }

    private void saveImageFromSource() {
        Bitmap shareImage = ImageUtils.base64ToBitmap(imageSource);
        // A source that does not decode gives no bitmap and shows no toast.
        if (shareImage == null) {
            return;
        }
        saveBitmap(shareImage);
    }

    private void saveBitmap(Bitmap bitmap) {
        String dir = StorageDirs.getCameraDir();
        int result = FileUtils.saveBitmap(getContext(), bitmap, dir, generateFileName());
        // Any positive result counts as saved, -2 is reported as missing permission, and every
        // other value as failure.
        if (result > 0) {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.dialog_save_pic_success));
        } else if (result == -2) {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.dialog_save_pic_permission_lack));
        } else {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.dialog_save_pic_fail));
        }
    }

    /**
     * For base64 sources the name is the first 15 characters after the first comma plus .jpg.
     * Other sources have each '/' replaced by '_', so a/b/c.png becomes a_b_c.png. A missing
     * comma, fewer than 15 characters after it, or a null source throws, and the name falls back
     * to default-name.
     */
    private String generateFileName() {
        try {
            if (imageSource.contains("base64")) {
                return imageSource.split(",")[1].substring(0, 15) + ".jpg";
            } else {
                return imageSource.replace('/', '_');
            }
        } catch (Exception e) {
            return "default-name";
        }
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }
}
