// Stand-in for the QQ open SDK's com.tencent.connect.UserInfo (no network): getUserInfo answers, on the main
// thread, with the profile the QQ client handed back when this session signed in, or an error without one.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        JSONObject profile = token.isSessionValid() ? Tencent.profileOf(token.getOpenId()) : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (profile == null || !profile.has("nickname")) {
                listener.onError(new UiError(100030, "no user info for this session", null));
                return;
            }
            try {
                listener.onComplete(new JSONObject(profile.toString()).put("ret", 0).put("msg", ""));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, "bad profile", profile.toString()));
            }
        });
    }
}
