/*
 * Receives the callbacks that WeChat sends back to the app after a login or share request and
 * turns them into app-side results. onCreate and onNewIntent pass the incoming intent to the SDK,
 * which then calls onReq or onResp on this activity. onResp first tries to read the response as a
 * login result carrying the expected state tag. If it matches, postAuthResult posts a
 * ResultMessage on the default EventBus. Otherwise the error code is reported as a share outcome
 * through ConnectionHolder, and both onResp paths finish the activity.
 */
package com.veltenor.ai.wxapi;

import android.content.Intent;
import android.os.Bundle;

import anno.httpconnection.httpslib.message.ResultMessage;

import aona.architecture.commen.ipin.base.BaseActivity;
import aona.architecture.commen.ipin.client.ConnectionHolder;
import aona.architecture.commen.ipin.wechat.WeChatShare;
import aona.architecture.commen.ipin.widgets.dialog.ShareDialog;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Set in onCreate; onNewIntent relies on it already being created.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The third argument, false, turns off the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this, WeChatShare.appId, false);
        wxApi.registerApp(WeChatShare.appId);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that first
        // started the reused activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                // Only this request type closes the screen; the show-message and other types leave
                // it open.
                finishActivity();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // 登录回调
        try {
            // A response that is not a login result throws ClassCastException here, is logged, and
            // falls through to the share handling below. A login result with a null or different
            // state also falls through.
            SendAuth.Resp r = (SendAuth.Resp) resp;
            if (null != r.state && r.state.equals("wechat_sdk_demo_test")) {
                postAuthResult(r);

                // return skips the second finish below, since postAuthResult already finishes the
                // activity.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only ERR_OK reports success for the share key; denied, cancelled and any other code all
        // report false.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                ConnectionHolder.getInstance().getConnection().dispatchState(ShareDialog.shareWeixin, true);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ConnectionHolder.getInstance().getConnection().dispatchState(ShareDialog.shareWeixin, false);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ConnectionHolder.getInstance().getConnection().dispatchState(ShareDialog.shareWeixin, false);
                break;
            default:
                ConnectionHolder.getInstance().getConnection().dispatchState(ShareDialog.shareWeixin, false);
                break;
        }
        finish();
    }

    private void postAuthResult(SendAuth.Resp resp) {
        ResultMessage msg = new ResultMessage();
        // 通过返回码处理授权事件
        msg.setUrlCode("get_user_wxcode");

        // The values -2 and -4 equal the SDK's ERR_USER_CANCEL and ERR_AUTH_DENIED, so subscribers
        // see the same numbers as errCode. On success the message carries the returned
        // authorization code with code 0, and other error codes set only a null message.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                msg.setCode(0);
                msg.setMessage(resp.code);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                msg.setCode(-2);
                msg.setMessage(null);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                msg.setCode(-4);
                msg.setMessage(null);
                break;
            default:
                msg.setMessage(null);
                break;
        }

        // Subscribers tell this result apart by the url code set above.
        EventBus.getDefault().post(msg);
        finish();
    }

    public void finishActivity() {
        finish();
    }
}
