/*
 * Gson type token that lets fromJson build a QQLogin.
 */
package com.brameza.videodown.ui

import com.brameza.videodown.bean.QQLogin
import com.google.gson.reflect.TypeToken

class QqLoginTypeToken : TypeToken<QQLogin>()
