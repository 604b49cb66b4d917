/*
 * Base for screens. It pins font scale to 1 when the context is attached. In onCreate it resets
 * density to the display's initial density where reflection can read it, sets the bound layout and
 * makes the status bar transparent with light-mode flags. Only then does it call initViews,
 * initListeners and initData, in that order. One lazily created loading dialog is shared by
 * showLoading and dismissLoading, and it is released in onDestroy.
 */
package com.brameza.videodown.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Display
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ActivityBinding
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.tools.view.LoadingDialog
import com.dylanc.viewbinding.base.ActivityBindingDelegate
import java.lang.reflect.Method

/**
 * Activity基类
 */
abstract class BaseActivityKt<VB : ViewBinding> : AppCompatActivity(),ActivityBinding<VB> by ActivityBindingDelegate() {

    companion object {
        const val DEFAULT_VALUE= 0
    }

    /**
     * Created on the first showLoading call and reused afterwards; set back to null in onDestroy.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * 初始化数据（实现类实现）
     */
    abstract fun initData()

    /**
     * 初始化事件监听
     */
    abstract fun initListeners()

    /**
     * 初始化布局控件
     */
    abstract fun initViews()


    /**
     * Repeated calls reuse one dialog. While it is open, they only change its message and call
     * show on the avi view again.
     */
    fun showLoading(msg: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        if (loadingDialog != null) {
            loadingDialog?.binding?.viewMsg?.text = msg
            loadingDialog?.binding?.avi?.show()
        }
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    /**
     * The method is final, so every subclass gets the fixed scale. The configuration context
     * replaces newBase for the whole activity.
     */
    final override fun attachBaseContext(newBase: Context) {
        val config =newBase.resources.configuration
        config.fontScale= 1f// 这儿把 fontScale 设置为 1 ，保证不被系统设置的影响
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config =  resources.configuration
        // Reads the display's initial density through hidden WindowManagerGlobal and window
        // manager service methods. Any exception from the lookup or the calls yields -1.
        val densityDpi: Int = try { //获得class
            val c = Class.forName("android.view.WindowManagerGlobal")
            //获得方法
            val m: Method = c.getDeclaredMethod("getWindowManagerService")
            //调用getwindowManagerService方法获得WindowManager对象
            m.isAccessible = true
            val wm: Any = m.invoke(c)
            val m2 = wm.javaClass.getDeclaredMethod("getInitialDisplayDensity", Int::class.javaPrimitiveType)
            m2.isAccessible = true
            val dpi = m2.invoke(wm, Display.DEFAULT_DISPLAY) as Int
            dpi
        } catch (e: Exception) {
            -1
        }
        // Applying the initial density makes layouts ignore a user-changed display size. A result
        // of -1 keeps the current density.
        if (densityDpi != -1) {
            config.densityDpi = densityDpi
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        // Density is updated before the layout is inflated, so views are built with it.
        setContentViewWithBinding()
        val decorView = window.decorView
        val option =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        //根据上面设置是否对状态栏单独设置
        window.statusBarColor =Color.TRANSPARENT

        // This second assignment replaces the flags set above: it drops LAYOUT_STABLE and adds
        // dark status-bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Subclass hooks run after the layout exists, with views set up before listeners and data.
        initViews()
        initListeners()
        initData()
    }

    /**
     * Errors while dismissing, such as the window already being gone, are printed instead of
     * thrown.
     */
    fun dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        dismissLoading()
        loadingDialog = null
        // The shared toast may have been made with this activity, so it is not kept past it.
        ToastHolder.toast = null
        super.onDestroy()
    }

    /**
     * Hides the action bar title and puts the given text on the toolbar itself. The navigation
     * arrow finishes the activity.
     */
    fun setupToolbar(toolbar: Toolbar, title: String) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.title = title
        toolbar.setNavigationOnClickListener { finish() }
    }
}
