/*
 * Receives WeChat's callbacks after a payment request and forwards the result to the app over the
 * default EventBus, closing itself after each callback. onCreate and onNewIntent pass the incoming
 * intent to the SDK, which calls onReq or onResp here.
 */
package com.veltenor.ai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import anno.httpconnection.httpslib.utils.ApiConstants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static String logTag = "MicroMsg.WXEntryActivity";

	private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		wxApi = WXAPIFactory.createWXAPI(this, ApiConstants.APP_ID, false);

		// A failure while handling the launch intent is only logged, and the activity stays open
		// with no callback.
		try {
			Intent intent = getIntent();
			wxApi.handleIntent(intent, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		switch (baseReq.getType()) {
			case 3:
				break;
			case 4:
				break;
			default:
				break;
		}
		// Every request type closes the activity; the switch cases themselves do nothing.
		finish();
	}

	//触发于App向微信发起支付请求后，微信完成支付流程然后跳回App的时候
	@Override
	public void onResp(BaseResp baseResp) {
		switch (baseResp.getType()){
			case 5:	// 微信支付
				// For the payment response type, a Message with what set to 1200 carries the SDK
				// error code as a boxed Integer in obj. Other response types post nothing.
				Message msg = new Message();
				msg.what = 1200;
				msg.obj = baseResp.errCode;
				EventBus.getDefault().post(msg);
		}
		finish();
	}
}
