/*
 * Fetches a popup notice from the server (request type 1) for a TabFragment, and shows its picture
 * in an image dialog when the notice has a non-zero id. The success handler passes the parsed
 * notice to showPopup, which stores the fragment and notice statically for the Glide target that
 * builds the dialog once the picture loads. Clicks on either button record an exposure event with
 * elapsed time and notice id plus a click event, and the left button also opens the jump URL in
 * WebActivity. Four listed error codes reset the saved user and launch the login screen.
 */
package com.veltenor.ai.fragment.notify;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.NotifyDataInfo;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.api.ApiService;
import aona.architecture.commen.ipin.api.HttpRequestManager;
import aona.architecture.commen.ipin.api.RxSchedulers;
import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.web.WebActivity;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialogHelper;

import com.ai.module_login.LoginActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltenor.ai.R;
import com.veltenor.ai.fragment.TabFragment;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

@SuppressLint("CheckResult")
public class TabNotifyPopup {
    /**
     * Fragment the pending dialog attaches to; set by showPopup and cleared on that fragment's
     * ON_DESTROY.
     */
    static Fragment fragment;
    /**
     * The notice last passed to showPopup; button handlers read it at click time, so a newer call
     * changes what an open dialog uses.
     */
    static NotifyDataInfo notifyInfo;

    @SuppressLint("CheckResult")
    public static void loadNotify(TabFragment fragment) {
        // The Disposable returned by subscribe is discarded, which is what the CheckResult
        // suppression covers.
        HttpRequestManager.createService(ApiService.class)
                .getPopupMsg(HttpRequestManager.getAuthHeaders(),1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                           @Override
                           public void accept(RetrofitResultMessage result) throws Exception {
                               handleResult(result);
                           }

                           public void handleResult(RetrofitResultMessage tResult) {
                               Logger.error("ipin", "KnowledgeSystem--" + tResult.toString());
                               // For a null result the user sees the save_fail1 string as a toast.
                               if (tResult == null) {
                                   ToastUtils.showToast(fragment.getContext(),fragment.getString(R.string.save_fail1));
                               }
                               // Code 0 is success; the data is converted to a NotifyDataInfo and
                               // only a non-null result is shown.
                               if (tResult.getCode() == 0) {
                                   NotifyDataInfo info = tResult.getData().toJavaObject(NotifyDataInfo.class);
                                   if (info != null) {
                                       TabNotifyPopup.showPopup(fragment,info);
                                   }
                               } else {
                                   // Any non-zero code shows the server message. The four listed
                                   // codes also overwrite the stored user with an empty UserInfo
                                   // and start LoginActivity with is_first set to 1 and request
                                   // code 0.
                                   ToastUtils.showToast(fragment.getContext(),tResult.getMessage());
                                   if (tResult.getCode() == 102815||tResult.getCode() == 102812
                                           ||tResult.getCode() == 102814||tResult.getCode() == 102816) {
                                       UserInfoStore.saveUserInfo(new UserInfo());
                                       Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                                       intent.setAction(Intent.ACTION_VIEW);
                                       intent.putExtra("is_first",1);
                                       fragment.startActivityForResult(intent,0);
                                   }
                               }
                           }

                       },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                handleError(throwable);

                            }

                            public void handleError(Throwable t) {
                                // Failures are only logged; the user sees nothing.
                                Logger.error("ipin", "" + "Throwable--" + t.toString());

                            }
                        });
    }
    public static void showPopup(TabFragment fragment, NotifyDataInfo info){
        TabNotifyPopup.fragment = fragment;
        notifyInfo = info;
        // Each call adds its own observer, which removes itself on destroy and clears the static
        // field only if it still holds its fragment, so a newer fragment's entry survives an older
        // one's destruction.
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    if (TabNotifyPopup.fragment == source) {
                        TabNotifyPopup.fragment = null;
                    }
                }
            }
        });

        try {
            // A zero id means no notice: no image is loaded and no dialog is shown.
            if(info.getId() != 0){
                // Glide.with(fragment) ties the load to the fragment's lifecycle.
                Glide.with(fragment)
                        .asDrawable()
                        .load(notifyInfo.getPopup_pic_url())
                        .into(imageTarget);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * One static target serves every request and reads the static fragment and notice when the
     * image arrives, not when the load began.
     */
    static SimpleTarget<Drawable> imageTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // Captured once so the listeners keep a fragment reference after the static field is
            // cleared on destroy.
            final Fragment host = fragment;
            View.OnClickListener leftListener = (view)->{
                HashMap<String, String> param = new HashMap<>();
                Intent intent = new Intent(host.getContext(), WebActivity.class);
                intent.putExtra("key_url", notifyInfo.getJump_url());
                intent.setAction(Intent.ACTION_VIEW);

                HashMap<String, String> params = new HashMap<>();;

                host.startActivity(intent);
                params.put("count",String.valueOf(StatsTracker.getInstance().elapsedMillis()));
                params.put("msg_id",String.valueOf(notifyInfo.getId()));
                StatsTracker.trackEvent("DAODAO-APP-10690", params, "exposure", StatsTracker.defaultName);
                // The same map is cleared and reused, so the click event carries no parameters.
                params.clear();
                StatsTracker.trackEvent("DAODAO-APP-10692", params, "click", null);
            };
            View.OnClickListener rightListener = (view)->{
                // Sends the same exposure event as the left button with its own click event, and
                // opens no page.
                int time= StatsTracker.getInstance().elapsedMillis();
                HashMap<String, String> params = new HashMap<>();
                params.put("count",String.valueOf(time));
                params.put("msg_id",String.valueOf(notifyInfo.getId()));
                StatsTracker.trackEvent("DAODAO-APP-10690", params, "exposure", StatsTracker.defaultName);
                params.clear();
                StatsTracker.trackEvent("DAODAO-APP-10694", params, "click", null);
            };
            MaterialDialogHelper.showImageDialog(host.getContext(), false,
                    resource,leftListener,rightListener);
            // Marks the start time that elapsedMillis in the click handlers is measured from.
            StatsTracker.getInstance().markStart();
        }

    };
}
