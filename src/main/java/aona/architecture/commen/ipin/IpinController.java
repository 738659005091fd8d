/*
 * Declares the account-and-sharing controller API built on ParamBase. It covers numbered share
 * actions, share-result listeners, login by mobile or through wxLogin, requests answered by a
 * urlCode, the enable, ready and login checks, and activity-result forwarding.
 */
package aona.architecture.commen.ipin;

import android.app.Activity;
import android.content.Intent;

import anno.httpconnection.httpslib.api.ParamBase;

import aona.architecture.commen.ipin.share.ShareBase;
import aona.architecture.commen.ipin.widgets.dialog.ShareDialog;

import java.util.Map;

public interface IpinController extends ParamBase {

    void handleAction(int action, Activity activity, ShareBase shareBase);

    void addListener(ShareDialog.ShareCallback callback);

    void removeListener(ShareDialog.ShareCallback callback);

    void loginByMobile(String mobile, String code, String urlCode);

    void sendRequest( String url, Map<String, Object> params,String urlCode);

    void dispatchState( String storeName,boolean result);

    void setEnabled(boolean enabled);

    boolean isReady();

    boolean checkLogin();

    void sendRequestWithResult(String url, Map<String, Object> params, String code);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void wxLogin();

}
