// Stand-in for the QQ open SDK's com.tencent.tauth.IUiListener: the callback of sign-in, share and API calls.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    default void onWarning(int code) {
    }
}
