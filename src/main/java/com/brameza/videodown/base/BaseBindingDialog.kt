/*
 * Base dialog that, during construction, inflates the view binding named by the subclass's generic
 * type and sets its root as content. Subclasses can therefore use binding from their own
 * initializers onward.
 */
package com.brameza.videodown.base

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil

/**
 * dialog基类
 */
abstract class BaseBindingDialog<VB : ViewBinding>(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId) {
    @Suppress("UNCHECKED_CAST")
    val binding = ViewBindingUtil.inflateWithGeneric<VB>(this, layoutInflater)
        .apply {
            setContentView(root)
        }
}
