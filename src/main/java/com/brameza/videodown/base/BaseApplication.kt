/*
 * Application entry point. It stores itself in a static instance and initializes MMKV. SDKs start
 * only when the stored first-launch flag reads false; on a first install the default of true skips
 * them.
 */
package com.brameza.videodown.base

import android.annotation.SuppressLint
import android.app.Application
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import app.media.PrefsHelper
import app.media.SdkInitializer
import com.tencent.tauth.Tencent

class BaseApplication : Application() {

    companion object {

        @SuppressLint("StaticFieldLeak")
        var instance: BaseApplication? = null

        @SuppressLint("StaticFieldLeak")
        var wxApi: IWXAPI? = null
        var appService: Tencent?=null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        if (PrefsHelper.getBoolean("FRIST_COME_APP", true) != true){
            SdkInitializer.initSdks(this)
        }

    }
}
