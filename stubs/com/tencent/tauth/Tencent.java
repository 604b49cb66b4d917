// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent (sign-in and share; the service is not rebuilt).
// Sign-in and share hand an intent to the QQ client (package com.tencent.mobileqq); its answer comes back through
// onActivityResultData, which reports it to the listener as the SDK does: RESULT_CANCELED -> onCancel, a
// key_error_code -> onError, else the key_response JSON -> onComplete. Without a QQ client: onError. No network.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Tencent {
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final String ACTION_LOGIN = "com.tencent.mobileqq.action.LOGIN";
    public static final String ACTION_SHARE_QQ = "com.tencent.mobileqq.action.SHARE_TO_QQ";
    public static final String ACTION_SHARE_QZONE = "com.tencent.mobileqq.action.SHARE_TO_QZONE";

    /** Profiles the QQ client handed back with its sign-in answers, by openid (what UserInfo reports). */
    private static final Map<String, JSONObject> PROFILES = new HashMap<>();

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    /** Not in the SDK: the profile kept from the sign-in answer for openId, or null. */
    public static JSONObject profileOf(String openId) {
        return PROFILES.get(openId);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent(ACTION_LOGIN).setPackage(QQ_PACKAGE)
                .putExtra("client_id", token.getAppId()).putExtra("scope", scope);
        return launch(activity, intent, Constants.REQUEST_LOGIN, listener);
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Intent intent = new Intent(ACTION_SHARE_QQ).setPackage(QQ_PACKAGE)
                .putExtra("client_id", token.getAppId()).putExtras(params);
        launch(activity, intent, Constants.REQUEST_QQ_SHARE, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        Intent intent = new Intent(ACTION_SHARE_QZONE).setPackage(QQ_PACKAGE)
                .putExtra("client_id", token.getAppId()).putExtras(params);
        launch(activity, intent, Constants.REQUEST_QZONE_SHARE, listener);
    }

    private static int launch(Activity activity, Intent intent, int requestCode, IUiListener listener) {
        if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
            if (listener != null) {
                listener.onError(new UiError(Constants.ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
            }
            return -1;
        }
        activity.startActivityForResult(intent, requestCode);
        return 0;
    }

    /** Hands the QQ client's answer to the listener; false when the request code is not one of the SDK's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != Constants.REQUEST_LOGIN && requestCode != Constants.REQUEST_QQ_SHARE
                && requestCode != Constants.REQUEST_QZONE_SHARE) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else if (data == null) {
            listener.onError(new UiError(Constants.ERROR_UNKNOWN, "onActivityResult intent data is null.", null));
        } else if (data.getIntExtra(Constants.KEY_ERROR_CODE, 0) != 0) {
            listener.onError(new UiError(data.getIntExtra(Constants.KEY_ERROR_CODE, 0),
                    data.getStringExtra(Constants.KEY_ERROR_MSG), data.getStringExtra(Constants.KEY_ERROR_DETAIL)));
        } else {
            String response = data.getStringExtra(Constants.KEY_RESPONSE);
            JSONObject json;
            try {
                json = new JSONObject(response == null ? "{}" : response);
            } catch (JSONException e) {
                listener.onError(new UiError(Constants.ERROR_JSON, "bad response", response));
                return true;
            }
            if (requestCode == Constants.REQUEST_LOGIN && json.has("openid")) {
                PROFILES.put(json.optString("openid"), json);
            }
            listener.onComplete(json);
        }
        return true;
    }
}
