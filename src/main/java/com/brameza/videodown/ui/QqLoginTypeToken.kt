package com.brameza.videodown.ui

import com.brameza.videodown.bean.QQLogin
import types.TypeCapture

/**
 * Captures QQLogin as a full reflective Type so Gson can deserialize the login response.
 */
class QqLoginTypeToken : TypeCapture<QQLogin>()
