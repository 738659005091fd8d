/*
 * Receives callbacks from the WeChat SDK. onCreate builds the IWXAPI and passes it the launching
 * intent, and the SDK then calls back onReq or onResp on this object; onNewIntent does the same
 * for later intents. onResp sends a login-auth response with the expected state to handleAuthResp,
 * which posts a ResultMessage on the default EventBus. Every other response is reported as a share
 * result through AppEventManager's controller, with true only for ERR_OK. Both paths finish the
 * activity.
 */
package com.quametra.wxapi;

import android.content.Intent;
import android.os.Bundle;

import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.manager.AppEventManager;
import aona.architecture.commen.ipin.base.BaseActivity;
import aona.architecture.commen.ipin.widgets.dialog.ShareDialog;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvavan.lib_common.util.StlLog;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述: 微信Callback回调
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, which the Android lifecycle only calls after
     * onCreate.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, ApiConstants.APP_ID, false);
        wxApi.registerApp(ApiConstants.APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this intent instead of the one that
        // launched the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // 收到该类型的请求时直接关闭页面
        if (baseReq.getType() == 3) {
            finishActivity();
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        try {
            // 只有登录授权的回调可以转换为 SendAuth.Resp
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            // An auth response with a null state or a different state also falls through and is
            // reported as a share result.
            if (resp.state != null && resp.state.equals("wechat_sdk_demo_test")) {
                handleAuthResp(resp);
                // The return skips the share dispatch; handleAuthResp finishes the activity
                // itself.
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        StlLog.log("WXEntryActivity ---- " + baseResp.errCode);
        // Only ERR_OK dispatches true; cancel, denial and any other code all dispatch false.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 分享成功
                AppEventManager.getInstance().getController().dispatchState(ShareDialog.shareWeixin, true);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 取消
                AppEventManager.getInstance().getController().dispatchState(ShareDialog.shareWeixin, false);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 拒绝授权
                AppEventManager.getInstance().getController().dispatchState(ShareDialog.shareWeixin, false);
                break;
            default:
                AppEventManager.getInstance().getController().dispatchState(ShareDialog.shareWeixin, false);
                break;
        }
        finish();
    }

    private void handleAuthResp(SendAuth.Resp resp) {
        ResultMessage resultMessage = new ResultMessage();
        // The url code lets subscribers tell this message apart. Only on success does the message
        // text carry the auth code.
        resultMessage.setUrlCode("get_user_wxcode");
        StlLog.log("WXEntryActivity 22 ---- " + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 授权成功
                resultMessage.setCode(BaseResp.ErrCode.ERR_OK);
                resultMessage.setMessage(resp.code);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 取消
                resultMessage.setCode(BaseResp.ErrCode.ERR_USER_CANCEL);
                resultMessage.setMessage(null);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 拒绝授权
                resultMessage.setCode(BaseResp.ErrCode.ERR_AUTH_DENIED);
                resultMessage.setMessage(null);
                break;
            // Here the code is left at ResultMessage's initial value, and the message is null.
            default:
                resultMessage.setMessage(null);
                break;
        }
        // The message is posted before finish(), so subscribers receive it even as the activity
        // closes.
        EventBus.getDefault().post(resultMessage);
        finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

}
