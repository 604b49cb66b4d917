/*
 * Fills each row's viewImg with a solid colour parsed from its string item, such as #FF0000;
 * Color.parseColor throws on null or a malformed string, so every entry must be a valid colour
 * string.
 */
package com.brameza.videodown.adapter

import android.graphics.Color
import com.brameza.videodown.base.BaseBindingQuickAdapter
import com.brameza.videodown.databinding.ItemColorBinding
import com.dylanc.viewbinding.getBinding

class ColorAdapter : BaseBindingQuickAdapter<String, ItemColorBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: String?) {
        val binding = holder.itemView.getBinding(ItemColorBinding::class.java)
        binding.viewImg.setBackgroundColor(Color.parseColor(item))
    }
}
