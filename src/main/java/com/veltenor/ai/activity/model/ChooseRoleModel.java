/*
 * View model for a profile screen where the user sets a nickname, a sex, an introduction and an
 * avatar, then saves them. initView prefills these fields from the stored user info and wires the
 * nickname watcher. From then on, the submit button is enabled only while the nickname is
 * non-blank and one sex flag is 1. The avatar dialog starts either the camera (request code 1) or
 * the gallery (request code 2) for a result. uploadAvatar takes a local image path, uploads it,
 * shows the returned image and keeps its URL for the next save. saveProfile posts all fields as
 * JSON; on success it either calls ActivityStack.finishAll or opens ChooseUserRoleActivity,
 * depending on the need_complete_role_tag value in the response. initView must run before any
 * command, the dialog or either request, because activity and binding are only assigned there.
 */
package com.veltenor.ai.activity.model;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.api.ApiParamUtil;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.api.HttpRequestManager;
import aona.architecture.commen.ipin.api.ApiService;
import aona.architecture.commen.ipin.api.RxSchedulers;
import aona.architecture.commen.ipin.util.ActivityStack;
import aona.architecture.commen.ipin.stats.StatsTracker;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.veltenor.ai.R;
import com.veltenor.ai.databinding.ActivityChooseRoleBinding;
import com.veltenor.ai.weight.ToolMyBarModel;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements View.OnClickListener so the three text views of the photo dialog can share the single
 * onClick below.
 */
public class ChooseRoleModel extends BaseViewModel implements View.OnClickListener {
    public ObservableField<ToolMyBarModel> toolBarModel = new ObservableField<>();

    public ObservableField<Boolean> loading = new ObservableField<>();

    public void setLoading(boolean status){
        loading.set(status);
    }

    /**
     * Each sex has a Boolean for the view's selected state and an Integer flag of 0 or 1 that
     * updateSubmitState and saveProfile read. initView and the two commands always set both of a
     * pair together, and at most one sex ever has flag 1.
     */
    public ObservableField<Boolean> femaleSelected = new ObservableField<>(false);
    public ObservableField<Boolean> maleSelected = new ObservableField<>(false);
    public ObservableField<Integer> femaleFlag = new ObservableField<>(0);
    public ObservableField<Integer> maleFlag = new ObservableField<>(0);
    public ObservableField<String> introduce = new ObservableField<>("");
    /**
     * Set only by the edit text watcher as "length/30", so it stays empty until the edit text's
     * content changes.
     */
    public ObservableField<String> nicknameCountText = new ObservableField<>("");
    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableField<Drawable> headImage = new ObservableField<>();
    /**
     * Plain String rather than an observable; it is the value sent as head_img_url and is replaced
     * only from the stored profile or a successful upload.
     */
    public String headImageUrl = "";

    ActivityChooseRoleBinding binding;

    /**
     * One Glide target shared by the placeholder, stored-avatar and uploaded-avatar loads; it
     * pushes the decoded drawable into headImage so the layout updates through data binding.
     */
    SimpleTarget<Drawable> headImageTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
            headImage.set(resource);
        }
    };


    Activity activity;

    public void initView(Activity activity,ActivityChooseRoleBinding binding) {
        this.activity = activity;
        this.binding = binding;
        //监听输入框
        binding.nameEditText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // For example, after typing seven characters the counter reads "7/30".
                        nicknameCountText.set(s.length() + "/30");
                    }
                });
        // Re-checks the submit button on every nickname change; binding is already assigned above,
        // so updateSubmitState can reach the button.
        nickname.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateSubmitState();
            }
        });
        // Prefill happens only for a logged-in user with details; every other case just shows the
        // placeholder avatar.
        UserInfo userInfo = UserInfoStore.loadUserInfo();
        if (userInfo.isLogin() && userInfo.getUser_detail() != null) {
            nickname.set(userInfo.getUser_detail().getNickname());
            // Sex 1 selects male and 2 selects female; any other value leaves both flags at 0, so
            // the button stays disabled until the user picks one.
            if (userInfo.getUser_detail().getSex() == 1) {
                femaleFlag.set(0);
                femaleSelected.set(false);
                maleSelected.set(true);
                maleFlag.set(1);
            } else if (userInfo.getUser_detail().getSex() == 2) {
                femaleFlag.set(1);
                femaleSelected.set(true);
                maleSelected.set(false);
                maleFlag.set(0);
            }
            introduce.set(userInfo.getUser_detail().getIntroduce());
            headImageUrl = userInfo.getUser_detail().getHead_img_url();
            // Needed because the flag changes above do not trigger the nickname callback, which is
            // the only other place the button state is recalculated.
            updateSubmitState();
            if(userInfo.getUser_detail().getHead_img_url().isEmpty()){
                Glide.with(activity).load(R.drawable.choose_image)
                        .into(headImageTarget);
            }else{
                Glide.with(activity).load(userInfo.getUser_detail().getHead_img_url())
                        .into(headImageTarget);
            }
        } else {
            Glide.with(activity).load(R.drawable.choose_image)
                    .into(headImageTarget);
        }

    }

    /**
     * Disables and deselects the button when the trimmed nickname is empty (a name of "   " counts
     * as empty) or neither flag is 1; otherwise it enables and selects it. Requires binding from
     * initView.
     */
    private void updateSubmitState() {
        if (nickname.get().trim().isEmpty() || (femaleFlag.get() == 0 && maleFlag.get() == 0)) {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setSelected(false);
        } else {
            binding.submitButton.setEnabled(true);
            binding.submitButton.setSelected(true);
        }
    }

    /**
     * Toggle: tapping the selected option clears it and leaves no sex chosen, while tapping the
     * other option selects it and clears the opposite pair.
     */
    public BindingCommand femaleCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (femaleSelected.get()) {
                femaleFlag.set(0);
                femaleSelected.set(false);
            } else {
                femaleFlag.set(1);
                femaleSelected.set(true);
                maleFlag.set(0);
                maleSelected.set(false);
            }
            updateSubmitState();
        }
    });
    public BindingCommand maleCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (maleSelected.get()) {
                maleFlag.set(0);
                maleSelected.set(false);
            } else {
                maleFlag.set(1);
                maleSelected.set(true);
                femaleFlag.set(0);
                femaleSelected.set(false);
            }
            updateSubmitState();
        }
    });

    /**
     * Records a click event through StatsTracker before saving.
     */
    public BindingCommand saveCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            StatsTracker.trackEvent("DAODAO-APP-10686", null, "click", null);
            saveProfile();
        }
    });

    public BindingCommand photoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showPhotoDialog();
        }
    });

    /**
     * 保存修改
     */
    public void saveProfile() {
        // Loaded before the request so the success callback can mark that snapshot as no longer
        // needing detail completion and store it again.
        UserInfo userInfo = UserInfoStore.loadUserInfo();

        HashMap paramMap = ApiParamUtil.newParamMap();
        paramMap.put("head_img_url", headImageUrl);
        paramMap.put("introduce", introduce.get());
        paramMap.put("nickname", nickname.get());
        // Male flag 1 sends 1 and everything else sends 2, so a request made with neither option
        // selected sends 2.
        paramMap.put("sex", (maleFlag.get() == 1) ? 1 : 2);

        String jsonParam = JSONObject.toJSONString(paramMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonParam);
        HttpRequestManager.createService(ApiService.class)
                .saveUserInfo(HttpRequestManager.getAuthHeaders(), body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage resultMessage) throws Exception {
                        handleResult(resultMessage);
                    }

                    public void handleResult(RetrofitResultMessage msg) {
                        Logger.error("applog", "KnowledgeSystem--" + msg.toString());

                        if (msg == null) {
                            ToastUtils.showToast(activity, activity.getString(R.string.save_fail1));
                        }
                        // A non-zero code shows the server's message and leaves the stored user
                        // info unchanged.
                        if (msg.getCode() != 0) {
                            ToastUtils.showToast(activity, msg.getMessage());
                        } else {
                            userInfo.setNeedCompleteDetail(false);
                            UserInfoStore.saveUserInfo(userInfo);
                            ToastUtils.showToast(activity, "保存成功");
                            // If the response data says no role tag is needed,
                            // ActivityStack.finishAll is called; otherwise the role-choice
                            // activity is opened with an empty extras bundle.
                            boolean need_complete_role_tag = msg.getData().getBooleanValue("need_complete_role_tag");
                            if (!need_complete_role_tag) {
                                ActivityStack.finishAll();
                            } else {
                                try {
                                    // The class is looked up by name; if it cannot be found, the
                                    // exception is only printed and the user stays on this screen.
                                    Class c = Class.forName("com.veltenor.ai.activity.ChooseUserRoleActivity");
                                    Intent intent = new Intent(activity, c);
                                    Bundle bundle = new Bundle();
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Any network or parsing failure is logged and shown as the generic
                    // save-failed string.
                    public void handleError(Throwable throwable) {
                        Logger.error("applog", "Throwable--" + throwable.toString());
                        ToastUtils.showToast(activity, activity.getString(R.string.save_fail1));
                    }
                });
    }

    /**
     * These dialog fields are rebuilt on every showPhotoDialog call; photoDialog always refers to
     * the latest dialog, which is the one onClick dismisses.
     */
    private AlertDialog.Builder dialogBuilder;
    private LayoutInflater layoutInflater;
    private View dialogView;
    private AlertDialog photoDialog;
    private TextView photographText;
    private TextView photoText;
    private TextView cancelText;

    public void showPhotoDialog() {
        dialogBuilder = new AlertDialog.Builder(activity);

        layoutInflater = activity.getLayoutInflater();

        dialogView = layoutInflater.inflate(R.layout.dialog_select_photo, null);

        dialogBuilder.setView(dialogView);

        photoDialog = dialogBuilder.create();

        // Bottom gravity plus the display's full width make the dialog span the screen along its
        // bottom edge.
        photoDialog.getWindow().setGravity(Gravity.BOTTOM);

        Display d = activity.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams attributes = photoDialog.getWindow().getAttributes();

        attributes.width = d.getWidth();

        photoDialog.getWindow().setAttributes(attributes);

        photoDialog.show();

        photographText = dialogView.findViewById(R.id.photograph);
        photoText = dialogView.findViewById(R.id.photo);
        cancelText = dialogView.findViewById(R.id.cancel);
        // All three options route to onClick in this class, which tells them apart by view id.
        photographText.setOnClickListener(this);
        photoText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }


    /**
     * Every branch dismisses the dialog, including when it only asked for permissions and started
     * nothing.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.photograph) {
            //拍照
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {

                //没有授权，申请权限
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 6);

            } else {
                //有权限，直接拍照
                try {
                    // An IOException from creating the photo file is only printed; no camera
                    // starts, and the dialog still closes.
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            photoDialog.dismiss();
        } else if (id == R.id.photo) {
            //打开相册
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {

                //没有授权，申请权限
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 7);
            } else {
                pickFromGallery();
            }
            photoDialog.dismiss();
        } else if (id == R.id.cancel) {
            //关闭对话框
            photoDialog.dismiss();
        }

    }


    public void pickFromGallery() {
        // Lets the user pick an image from shared external storage; the result arrives in the
        // activity under request code 2.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 2);
    }

    /**
     * The camera writes into a fixed file named UserIcon.png, so each new photo overwrites the
     * previous one; the result arrives under request code 1.
     */
    public void takePhoto() throws IOException {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        Uri imageUri;
        File photoFile = getPhotoFile("UserIcon.png");
        // Up to API 23 a plain file URI is passed. Later versions use a FileProvider URI whose
        // authority is the package name plus ".fileprovider", and that authority must match a
        // provider declared in the manifest.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            imageUri = Uri.fromFile(photoFile);
        } else {
            imageUri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".fileprovider", photoFile);
        }

        // Grants the receiving camera app read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * 获取照片的File对象
     */
    private File getPhotoFile(String picName) throws IOException {
        // Builds the folder path under the app-specific external Pictures directory; for example,
        // a base of .../Pictures gives .../Pictures/nbinpic/UserIcon.png.
        String photoPath = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/nbinpic";
        File fileDir = new File(photoPath);
        // The directory and an empty file are created only if absent; an existing file is reused
        // as is.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File photoFile = new File(photoPath, picName);
        if (!photoFile.exists()) {
            photoFile.createNewFile();
        }
        return photoFile;
    }

    /**
     * Sends two text parts and the image as a part named "file". The file name is always
     * android.png, whatever the source file was called.
     */
    public void uploadAvatar(String path) {
        RequestBody stringBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                "daodaoAvatar");
        RequestBody tileBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                "android.png");
        File file = new File(path);
        RequestBody imgBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part shareimg = MultipartBody.Part.createFormData("file", "android.png", imgBody);
        HttpRequestManager.createService(ApiService.class)
                .uploadFile(HttpRequestManager.getAuthHeaders(), stringBody, tileBody, shareimg)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage imgUrlMessage) throws Exception {
                        handleResult(imgUrlMessage);
                    }

                    public void handleResult(RetrofitResultMessage msg) {
                        if (msg.getCode() == 0) {
                            String head_img_url = msg.getData().getString("file_url");
                            // A success response without a file_url returns silently, with no
                            // toast and no change to headImageUrl.
                            if (head_img_url == null || head_img_url.isEmpty()) {
                                return;
                            }
                            ToastUtils.showToast(activity, "上传成功");
                            //去掉首尾的方括号
                            if (head_img_url.contains("[")) {
                                head_img_url = head_img_url.substring(1, head_img_url.length() - 1);
                            }
                            Glide.with(activity).load(head_img_url)
                                    .into(headImageTarget);
                            // headImageUrl changes only here after an upload, so saveProfile sends
                            // the new avatar only once an upload has succeeded.
                            headImageUrl = head_img_url;
                        } else {
                            ToastUtils.showToast(activity, msg.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        Logger.error("applog", "Throwable--" + throwable.toString());
                        ToastUtils.showToast(activity, "上传失败");
                    }
                });
    }

    /**
     * The toolbar model is created here, so toolBarModel is set before initView runs.
     */
    public ChooseRoleModel(Application application) {
        super(application);
        toolBarModel.set(new ToolMyBarModel(application));
    }

}
