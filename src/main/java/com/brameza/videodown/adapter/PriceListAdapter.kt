/*
 * Renders one price option per row. The select flag picks either the highlighted background and
 * text colour or the plain ones, and the rest of the row shows the name, amount, discount text and
 * original price text from the Price item.
 */
package com.brameza.videodown.adapter

import android.content.Context
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingQuickAdapter
import com.brameza.videodown.bean.Price
import com.brameza.videodown.databinding.ItemPriceListBinding
import com.dylanc.viewbinding.getBinding

/**
 * Drawables and colours come from this constructor-supplied mContext rather than from the base
 * adapter's context.
 */
class PriceListAdapter(val mContext: Context) : BaseBindingQuickAdapter<Price, ItemPriceListBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: Price?) {
        val binding = holder.itemView.getBinding(ItemPriceListBinding::class.java)
        if (item!!.select){
            binding.viewTop.background = mContext.getDrawable(R.mipmap.bg_price_he)
            binding.viewTopName.setTextColor(mContext.resources.getColor(R.color.price_text_selected))
            binding.viewTopMoney.setTextColor(mContext.resources.getColor(R.color.price_text_selected))
        }else{
            binding.viewTop.background = mContext.getDrawable(R.mipmap.bg_price)
            binding.viewTopName.setTextColor(mContext.resources.getColor(R.color.text_black))
            binding.viewTopMoney.setTextColor(mContext.resources.getColor(R.color.text_black))
        }
        binding.viewTopName.text = item.name
        // amount is divided by 100 as a float, so 1990 shows as ￥19.9元 and 2000 as ￥20.0元, because
        // Float's string form keeps one decimal for whole values.
        binding.viewTopMoney.text = "￥"+(item.amount/100.0F)+"元"

        binding.viewTopDiscount.text = item.discountDesc
        binding.viewTopOriginalPrice.text = item.originalPriceDesc
    }
}
