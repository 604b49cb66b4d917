package com.brameza.videodown.adapter

import android.graphics.Color
import com.brameza.videodown.base.BaseBindingQuickAdapter
import com.brameza.videodown.databinding.ItemColorBinding
import com.brameza.videodown.tools.CoroutineUtils

class ColorAdapter : BaseBindingQuickAdapter<ItemColorBinding, String>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: String?) {
        val binding = CoroutineUtils.getBinding(holder.itemView, ItemColorBinding::class.java)
        // The item must be a colour string Color.parseColor accepts, such as "#RRGGBB". Null or
        // malformed text throws.
        binding.viewImg.setBackgroundColor(Color.parseColor(item))
    }
}
