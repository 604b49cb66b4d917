/*
 * Binds one text chip per ResolutionRatioBean showing its fbl value. isSelect switches between
 * white text on the selected background and hint-coloured text on the plain background, and both
 * branches set both properties so recycled chips never keep stale styling.
 */
package com.brameza.videodown.adapter

import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingQuickAdapter
import com.brameza.videodown.bean.ResolutionRatioBean
import com.brameza.videodown.databinding.ItemFblBinding
import com.dylanc.viewbinding.getBinding

class ResolutionRatioAdpter: BaseBindingQuickAdapter<ResolutionRatioBean, ItemFblBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: ResolutionRatioBean?) {
        val binding = holder.itemView.getBinding(ItemFblBinding::class.java)
        binding.itemFbl.text = item!!.fbl
        if (item.isSelect){
            binding.itemFbl.setTextColor(context.getColor(R.color.white))
            binding.itemFbl.background = context.getDrawable(com.brameza.videodown.R.drawable.bg_fbl_select_bg)
        }else{
            binding.itemFbl.setTextColor(context.getColor(com.brameza.videodown.R.color.hint_text_color))
            binding.itemFbl.background = context.getDrawable(com.brameza.videodown.R.drawable.bg_fbl_bg)
        }
    }
}
