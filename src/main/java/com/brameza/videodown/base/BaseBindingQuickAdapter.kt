package com.brameza.videodown.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.viewbinding.base.ViewBindingUtil

/**
 * Adapter基类
 */
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding> : BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>() {

    /**
     * Every viewType inflates the same VB layout. The holder keeps only the root, so subclasses
     * recover the binding with getBinding.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder {
        return BaseBindingHolder(ViewBindingUtil.inflateWithGeneric<VB>(this, parent))
    }

    class BaseBindingHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
