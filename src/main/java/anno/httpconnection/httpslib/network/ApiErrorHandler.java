/*
 * Turns server responses into user feedback. handleResponse reads code (-3 when the key is
 * missing) and msg from a fastjson object and passes them to handleErrorCode, which ignores 0 and
 * 200 and otherwise calls handleError with the client's context. Code 11004 goes to
 * handleSessionExpired, which only sets an AtomicBoolean; every other code goes to
 * getErrorMessage, which maps codes to string resources, shows a toast and returns the text.
 * getErrorMessage is static and can be called directly; each instance owns only the expiry flag.
 */
package anno.httpconnection.httpslib.network;

import android.content.Context;
import android.text.TextUtils;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.R;
import anno.httpconnection.httpslib.utils.DebugNotifier;
import anno.httpconnection.httpslib.utils.NetworkUtils;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.ApiConfig;

import com.alibaba.fastjson.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Universal error handler at the API level. Handles session expiration and generic error messages.
 */
public class ApiErrorHandler {
    /**
     * Starts false and is never reset here, so after the first 11004 every later one returns at
     * once for the life of this handler.
     */
    private AtomicBoolean sessionExpiredHandled = new AtomicBoolean(false);

    public void handleResponse(JSONObject response) {
        if(response==null){
            return ;
        }
        // -3 marks a response with no code key; getErrorMessage shows it as an unknown exception.
        int code = -3;
        if (response.containsKey("code")) {
            code = response.getIntValue("code");
            if (response.containsKey("data")){
                response.getString("data");
            }
        }
        String errMsg = "";
        // msg must be present and non-null; otherwise errMsg stays "", which sends an unlisted
        // code to the network_error text.
        if (response.containsKey("msg") && response.getString("msg") != null) {
            errMsg = response.getString("msg");
        }
        handleErrorCode(code, errMsg);
    }

    public void handleErrorCode(int code, String errMsg) {
        // Both 0 and 200 count as success and produce no toast.
        if(code != 0 && code != 200){
            handleError(IpinClient.getInstance().getContext(), code, errMsg);
        }
    }

    public void handleError(Context context, int code, String errMsg) {
        // 11004 never reaches getErrorMessage on this path, so its case there applies only to
        // direct callers.
        if (code == 11004) {
            handleSessionExpired();
        } else {
            getErrorMessage(context, code, errMsg);
        }
    }

    /**
     * 获取错误码对应的错误说明；
     *
     * @param context ：上下文
     * @param code    ：错误码
     * @param errMsg  ：错误信息
     * @return 错误说明
     */
    public static String getErrorMessage(Context context, int code, String errMsg) {
        String msg = "";
        // While ApiConfig.DEBUG is false, nothing is shown and "" is returned for every code.
        if(!ApiConfig.DEBUG){
            return msg;
        }
        // Without a network, every code gives the error_network_not_available toast and text.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Any code from 401 to 599 becomes -5; for example, 503 turns into -5 and ends on the
            // server_error toast after the switch.
            if (code > 400 && code < 600) {
                code = -5;
            }
            switch (code) {
                // These cases break out to the server_error lines after the switch; every other
                // case returns inside it.
                case -5:
                case -1:
                case 11204:
                    break;
                case 11203:
                case 11009:
                case 300010008:
                case 300019999:
                    showToast(context, context.getString(R.string.error_phone_no_exist) + ":" + code);
                    return context.getString(R.string.error_phone_no_exist);
                case 1001:
                    // For 1001 the raw server message is shown only in a dev environment,
                    // otherwise a generic server_error toast; errMsg is returned in both cases.
                    if(DebugNotifier.isDevEnvironment()){
                        showToast(context, errMsg);
                    }else{
                        showToast(context, context.getString(R.string.server_error));
                    }
                    return errMsg;
                case -4:
                    showToast(context, errMsg + ":" + code);
                    return errMsg;
                case -3:
                    showToast(context, context.getString(R.string.unknow_exception) + ":" + code);
                    msg = context.getString(R.string.unknow_exception);
                    return msg;
                // -2 returns a formatted login-failure text without any toast.
                case -2:
                    msg = context.getString(R.string.login_fail, context.getString(R.string.unknow_exception));
                    return msg;
                case 11101:
                case 11102:
                case 11103:
                    msg = context.getString(R.string.activation_activate_numpw_error);
                    showToast(context, msg + ":" + code);
                    return msg;
                case 11104:
                    msg = context.getString(R.string.activation_activate_already_title);
                    showToast(context, msg + ":" + code);
                    return msg;
                case 11122:
                    msg = context.getString(R.string.activation_activate_numpw_high);
                    showToast(context, msg + ":" + code);
                    return msg;
                case 11106:
                    msg = context.getString(R.string.activation_activate_numpw_already);
                    showToast(context, msg + ":" + code);
                    return msg;
                case 11105:
                case 11123:
                    msg = context.getString(R.string.activation_activate_already_overdue);
                    showToast(context, msg + ":" + code);
                    return msg;
                case 11201:
                    msg = context.getString(R.string.error_phone_no_exist);
                    showToast(context, msg + ":" + code);
                    return msg;
                case 11003:
                    msg = context.getString(R.string.no_prov_data_warn);
                    showToast(context, msg + ":" + code);
                    return msg;
                case 11004:
                    msg = context.getString(R.string.error_token_incorrect);
                    showToast(context, msg + ":" + code);
                    return msg;
                // 11180 is silent: no toast and "" returned.
                case 11180:
                    msg = "";
                    return msg;
                case 11181:
                    msg = context.getString(R.string.error_permission_denied_tip);
                    showToast(context, msg + ":" + code);
                    return msg;
                case 11202:
                    msg = context.getString(R.string.error_phone_captcha);
                    showToast(context, msg + ":" + code);
                    return msg;
                case 11008:
                    msg = context.getString(R.string.signup_account_exist);
                    showToast(context, msg + ":" + code);
                    return msg;
                case 11007:
                    msg = context.getString(R.string.profile_retrieve_repeat_request);
                    showToast(context, msg + ":" + code);
                    return msg;
                case 11006:
                    msg = context.getString(R.string.profile_retrieve_account_no_exist);
                    showToast(context, msg + ":" + code);
                    return msg;
                default:
                    // Unlisted codes prefer the server's message; for example, code 12345 with msg
                    // "x" toasts "x:12345" and returns "x".
                    if(!TextUtils.isEmpty(errMsg)){
                        msg = errMsg;
                        showToast(context, msg + ":" + code);
                        return msg;
                    }else{
                        msg = context.getString(R.string.network_error);
                        showToast(context, msg + ":" + code);
                        return msg;
                    }
            }
            showToast(context, context.getString(R.string.server_error) + ":" + code);
            return context.getString(R.string.server_error);
        } else {
            showToast(context, context.getString(R.string.error_network_not_available));
            return context.getString(R.string.error_network_not_available);
        }
    }

    private static void showToast(Context context, String msg) {
        ToastUtils.showToast(context, msg);
    }

    /**
     * Handles an expired session only once.
     */
    private void handleSessionExpired() {
        if (sessionExpiredHandled.get()) {
            return;
        }
        sessionExpiredHandled.set(true);
    }

}
