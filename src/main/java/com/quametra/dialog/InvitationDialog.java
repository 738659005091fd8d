/*
 * Shows an invitation promotion dialog whose content depends on the signed-in user's invite state.
 * initViews reads cached background image URLs and wires the base invitation view. Only for a
 * logged-in user does it pass the InviteInfo from the arguments to showInviteInfo. That method
 * either keeps the base view with a chosen background, or hides the base view and inflates one of
 * two ViewStubs: a progress view for users with successful invites, or a view for users who can no
 * longer invite. Each button reports an analytics event, opens a web page when
 * AnalyticsHelper.checkLogin passes, and dismisses the dialog.
 */
package com.quametra.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.InviteIcon;
import anno.httpconnection.httpslib.enity.InviteInfo;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.AppUrls;

import aona.architecture.commen.ipin.web.WebActivity;
import aona.architecture.commen.ipin.web.WebLauncher;

import com.bumptech.glide.Glide;
import com.veltenor.ai.R;
import aona.architecture.commen.ipin.api.RxSchedulers;
import com.quametra.utils.AnalyticsHelper;
import com.quametra.utils.PrefsHelper;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class InvitationDialog extends DialogFragment {

    private View rootView;
    /**
     * Image URLs cached under "invite_icon". This may be null, and then every view keeps its
     * built-in image.
     */
    private InviteIcon inviteIcon;
    private View invitationView;
    private View noInviteView;
    private View resultView;
    private TextView inputInvitationButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_invitation, container, false);
        initViews(rootView);
        return rootView;
    }

    /**
     * A null inviteInfo leaves the fragment without arguments, so for a logged-in user initViews
     * would have no data to pass on.
     */
    public InvitationDialog(InviteInfo inviteInfo) {
        if (inviteInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("invite_data", inviteInfo);
            setArguments(bundle);
        }
    }

    public InvitationDialog() {
    }

    private void initViews(View rootView) {
        inviteIcon = PrefsHelper.get("invite_icon", new TypeToken<InviteIcon>() {
        });

        getDialog().setCanceledOnTouchOutside(false);

        invitationView = rootView.findViewById(R.id.invitation);

        View close = rootView.findViewById(R.id.close);
        close.setOnClickListener(this::onCloseClicked);
        inputInvitationButton = (TextView) rootView.findViewById(R.id.input_invitation);
        TextView invitationButton = (TextView) rootView.findViewById(R.id.tv_invitation);
        inputInvitationButton.setOnClickListener(this::onInputInvitationClicked);
        invitationButton.setOnClickListener(this::onShareClicked);

        // For a logged-out user the base invitation view stays as laid out, and its buttons still
        // pass through checkLogin.
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo != null && userInfo.isLogin()) {
            InviteInfo inviteInfo = (InviteInfo) getArguments().getSerializable("invite_data");
            showInviteInfo(inviteInfo);
        }

        AnalyticsHelper.onEvent("sytc"); // 上报
    }

    private void onCloseClicked(View view) {
        AnalyticsHelper.onEvent("gban"); // 上报
        dismiss();
    }

    /**
     * 输入邀请码
     */
    private void onInputInvitationClicked(View view) {
        // The page opens only when checkLogin returns true, but the event is reported and the
        // dialog dismissed in either case. The URL differs from the share button's only by the
        // query input_code=1.
        if (AnalyticsHelper.checkLogin(getActivity())) {
            WebLauncher.start(getActivity(), ApiConstants.BASE_URL + "/share-friend-reports?input_code=1", "", false);
        }
        AnalyticsHelper.onEvent("sryqm"); // 上报
        dismiss();
    }

    /**
     * 邀请拿报告
     */
    private void onShareClicked(View view) {
        if (AnalyticsHelper.checkLogin(getActivity())) {
            WebLauncher.start(getActivity(), ApiConstants.BASE_URL + "/share-friend-reports", "", false);
        }
        AnalyticsHelper.onEvent("yqan"); // 上报
        dismiss();
    }

    /**
     * ViewStub.inflate replaces the stub and may run only once, so this method and
     * inflateResultView can each be called at most once per view hierarchy. The background uses
     * invite_icon4 when it is present. A failing load is caught and ignored, which leaves the
     * layout's image.
     */
    private void inflateNoInviteView() {
        ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.v_stub2);
        noInviteView = viewStub.inflate();
        View close = noInviteView.findViewById(R.id.close);
        close.setOnClickListener(this::onNoInviteCloseClicked);
        View buyButton = noInviteView.findViewById(R.id.tv_invitation);
        buyButton.setOnClickListener(this::onBuyVipClicked);

        // 背景图
        try {
            ImageView image = (ImageView) noInviteView.findViewById(R.id.iv_bg);
            if (inviteIcon != null && !TextUtils.isEmpty(inviteIcon.invite_icon4)) {
                Glide.with(getContext()).load(inviteIcon.invite_icon4).into(image);
            }
        } catch (Exception e) {
        }
    }

    private void onNoInviteCloseClicked(View view) {
        dismiss();
        AnalyticsHelper.onEvent("gban"); // 上报
    }

    /**
     * Opens WebActivity directly with the VIP purchase URL and a title string, rather than through
     * WebLauncher, and sets the Intent action to VIEW. The dialog is dismissed even when
     * checkLogin fails.
     */
    private void onBuyVipClicked(View view) {
        if (AnalyticsHelper.checkLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("key_url", AppUrls.BUY_VIP_URL);
            intent.putExtra("key_title", getActivity().getString(R.string.vip_card_buy_btn_1));
            intent.setAction("android.intent.action.VIEW");
            getActivity().startActivity(intent);
        }
        dismiss();
        AnalyticsHelper.onEvent("ckqy"); // 上报
    }

    /**
     * Uses the same once-only inflation. invite_icon3 replaces the background when it is present,
     * and the impression event fires on inflation.
     */
    private void inflateResultView() {
        ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.v_stub);
        resultView = viewStub.inflate();
        View close = resultView.findViewById(R.id.close);
        close.setOnClickListener(this::onResultCloseClicked);
        View share = resultView.findViewById(R.id.tv_invitation);
        share.setOnClickListener(this::onResultShareClicked);
        AnalyticsHelper.onEvent("jxyqtc"); // 上报

        try {
            ImageView image = (ImageView) resultView.findViewById(R.id.iv_bg);
            if (inviteIcon != null && !TextUtils.isEmpty(inviteIcon.invite_icon3)) {
                Glide.with(getContext()).load(inviteIcon.invite_icon3).into(image);
            }
        } catch (Exception e) {
        }
    }

    private void onResultCloseClicked(View view) {
        dismiss();
        AnalyticsHelper.onEvent("gban"); // 上报
    }

    private void onResultShareClicked(View view) {
        if (AnalyticsHelper.checkLogin(getActivity())) {
            WebLauncher.start(getActivity(), ApiConstants.BASE_URL + "/share-friend-reports", "", false);
        }
        dismiss();
        AnalyticsHelper.onEvent("jxqyq"); // 上报
    }

    /**
     * Posts an empty JSON body. A failure is only logged, with nothing shown to the user.
     */
    public void fetchInviteStatus() {
        HttpClient.getInstance().getInviteStatus(HttpClient.toRequestBody(new HashMap<>()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        handleResult(o);
                    }

                    public void handleResult(Object obj) throws Exception {
                        RetrofitResultMessage result = (RetrofitResultMessage) obj;
                    }
                }, new Consumer() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        handleError(o);
                    }

                    public void handleError(Object obj) throws Exception {
                        Throwable result = (Throwable) obj;
                        AppLogger.d("ipin", "Throwable--" + result.toString()); // 日志
                    }
                });
    }

    /**
     * Branches on three flags and requires a non-null inviteInfo. With canInvite and inviteCount >
     * 0, new and returning users get the same progress view. With canInvite and no invites, the
     * base view stays, with a background chosen by alreadyInvite; returning users always get the
     * code-already-entered image. Without canInvite, both kinds of user get the no-invite view
     * plus a status request.
     */
    public void showInviteInfo(InviteInfo inviteInfo) {
        if (inviteInfo.isNewUser) {
            if (inviteInfo.canInvite) {
                if (inviteInfo.inviteCount > 0) {
                    // 新用户-已成功邀请-可继续邀请
                    inflateResultView();
                    invitationView.setVisibility(View.GONE);
                    resultView.setVisibility(View.VISIBLE);
                    TextView ok = (TextView) resultView.findViewById(R.id.tv_ok);
                    // For example, inviteCount 2 and addReportCount 3 show 2 people invited and 6
                    // reports. Html.fromHtml applies the font colour tags.
                    String okContent = "已成功邀请<font color=\"#272727\">" + inviteInfo.inviteCount
                            + "</font>人 获得 <font color=\"#272727\">"
                            + inviteInfo.inviteCount * inviteInfo.addReportCount + "</font> 份报告";
                    ok.setText(Html.fromHtml(okContent));

                    TextView residue = (TextView) resultView.findViewById(R.id.tv_residue);
                    String residueContent = "再邀请<font color=\"#ED2F0D\">" + inviteInfo.canInviteCount
                            + "</font>位同学，你将获得价值<font color=\"#ED2F0D\">588元旗舰卡VIP</font>";
                    residue.setText(Html.fromHtml(residueContent));
                    ProgressBar progress = (ProgressBar) resultView.findViewById(R.id.progress);
                    // The maximum is invited plus remaining, so 2 invited and 3 remaining puts the
                    // bar at 2 of 5.
                    progress.setMax(inviteInfo.inviteCount + inviteInfo.canInviteCount);
                    progress.setProgress(inviteInfo.inviteCount);
                } else {
                    // 新用户-尚未成功邀请-可邀请
                    inputInvitationButton.setVisibility(inviteInfo.alreadyInvite ? View.GONE : View.VISIBLE);
                    ImageView bg = (ImageView) rootView.findViewById(R.id.iv_bg);
                    // The bundled image is set first, so a background shows before or without the
                    // remote icon. Glide then replaces it with invite_icon2 or invite_icon1 when
                    // that URL is non-empty.
                    bg.setImageResource(inviteInfo.alreadyInvite ? R.mipmap.invitation_inputed : R.mipmap.no_invitation_bg);
                    try {
                        if (inviteIcon != null) {
                            if (inviteInfo.alreadyInvite) {
                                // 已输入邀请码
                                if (!TextUtils.isEmpty(inviteIcon.invite_icon2)) {
                                    Glide.with(getContext()).load(inviteIcon.invite_icon2).into(bg);
                                }
                            } else {
                                // 未输入邀请码
                                if (!TextUtils.isEmpty(inviteIcon.invite_icon1)) {
                                    Glide.with(getContext()).load(inviteIcon.invite_icon1).into(bg);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                // 新用户-不可再邀请
                inflateNoInviteView();
                invitationView.setVisibility(View.GONE);
                noInviteView.setVisibility(View.VISIBLE);
                TextView sub = (TextView) noInviteView.findViewById(R.id.title);
                // The invite_tip format string is filled with the invite count converted to text.
                // The status request follows the view change.
                sub.setText(String.format(getString(R.string.invite_tip), "" + inviteInfo.inviteCount));
                fetchInviteStatus();
            }
        } else {
            // 老用户
            if (inviteInfo.canInvite) {
                // 老用户-可邀请
                if (inviteInfo.inviteCount > 0) {
                    inflateResultView();
                    invitationView.setVisibility(View.GONE);
                    resultView.setVisibility(View.VISIBLE);
                    TextView ok = (TextView) resultView.findViewById(R.id.tv_ok);
                    String okContent = "已成功邀请<font color=\"#272727\">" + inviteInfo.inviteCount
                            + "</font>人 获得 <font color=\"#272727\">"
                            + inviteInfo.inviteCount * inviteInfo.addReportCount + "</font> 份报告";
                    ok.setText(Html.fromHtml(okContent));

                    TextView residue = (TextView) resultView.findViewById(R.id.tv_residue);
                    String residueContent = "再邀请<font color=\"#ED2F0D\">" + inviteInfo.canInviteCount
                            + "</font>位同学，你将获得价值<font color=\"#ED2F0D\">588元旗舰卡VIP</font>";
                    residue.setText(Html.fromHtml(residueContent));
                    ProgressBar progress = (ProgressBar) resultView.findViewById(R.id.progress);
                    progress.setMax(inviteInfo.inviteCount + inviteInfo.canInviteCount);
                    progress.setProgress(inviteInfo.inviteCount);
                } else {
                    // 老用户-尚未成功邀请
                    inputInvitationButton.setVisibility(View.GONE);
                    ImageView bg = (ImageView) rootView.findViewById(R.id.iv_bg);
                    bg.setImageResource(R.mipmap.invitation_inputed);
                    try {
                        if (inviteIcon != null) {
                            // 已输入邀请码
                            if (!TextUtils.isEmpty(inviteIcon.invite_icon2)) {
                                Glide.with(getContext()).load(inviteIcon.invite_icon2).into(bg);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                // 老用户-不可再邀请
                inflateNoInviteView();
                invitationView.setVisibility(View.GONE);
                noInviteView.setVisibility(View.VISIBLE);
                TextView sub = (TextView) noInviteView.findViewById(R.id.title);
                sub.setText(String.format(getString(R.string.invite_tip), "" + inviteInfo.inviteCount));
                fetchInviteStatus();
            }
        }
    }

    /**
     * Unlike the year dialogs, this window is centred rather than bottom-aligned. It is still full
     * width with content height and a transparent background.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
