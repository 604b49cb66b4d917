/*
 * Binds source media rows with display name, title, formatted size and a date-and-time stamp, plus
 * a rounded bitmap thumbnail loaded from the url through BindingImageTarget. Selection is shown by
 * the border colour of imgIcon rather than by a separate check icon.
 */
package com.brameza.videodown.adapter

import android.text.format.Formatter
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ItemSrcBinding
import java.text.SimpleDateFormat
import java.util.Date
import targets.BindingImageTarget
import com.dylanc.viewbinding.getBinding

class SrcListQuickAdapter: BaseBindingQuickAdapter<_MediaInfo, ItemSrcBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: _MediaInfo?) {
        val binding = holder.itemView.getBinding(ItemSrcBinding::class.java)
        // This pattern includes seconds in 24-hour form, so files changed on the same day still
        // get distinct stamps.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val formattedDate = simpleDateFormat.format(Date(item!!.lastModified))
        val fileSizeFormat = Formatter.formatFileSize(context.applicationContext, item.size)
        binding.tvName.text = item.displayName
        // title goes into tvDuration; no duration is formatted for these rows.
        binding.tvDuration.text = item.title
        binding.tvSize.text = fileSizeFormat
        binding.tvTime.text = formattedDate
        Glide.with(context.applicationContext) //配置上下文
            .asBitmap() //设置加载为图片 而非gif
            .load(item.url) //设置图片路径
            .apply(
                RequestOptions()
                    .transforms(*arrayOf<BitmapTransformation>(CenterCrop(), RoundedCorners(10)))
            )
            .into(BindingImageTarget(binding,binding.imgIcon))
        // The border colour is set right after the load starts, so it applies at once while the
        // bitmap may arrive later.
        if (item.isSelect){
            binding.imgIcon.setBorderColor(context.getColor(R.color.theme_color_hj))
        }else{
            binding.imgIcon.setBorderColor(context.getColor(R.color.white))
        }
        // tvFormat is found by id rather than through the binding and only gets bold styling here;
        // its text is not set in this method.
        holder.itemView.findViewById<TextView>(R.id.tvFormat).paint.isFakeBoldText = true
    }
}
