/*
 * Binds one audio entry per row: duration, file size and last-modified day are formatted from the
 * _MediaInfo and shown as text, and the isPlay flag switches the row between a playing look and an
 * idle look. The adapter keeps no state of its own, so code that flips isPlay on an item must
 * rebind that row before the change shows.
 */
package com.brameza.videodown.adapter

import android.text.format.Formatter
import android.view.View
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ItemAudioMultipleBinding
import java.text.SimpleDateFormat
import java.util.Date
import com.dylanc.viewbinding.getBinding
import app.format.MediaFormatter

class AudioMultipleListQuickAdapter: BaseBindingQuickAdapter<_MediaInfo, ItemAudioMultipleBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: _MediaInfo?) {
        val binding = holder.itemView.getBinding(ItemAudioMultipleBinding::class.java)
        // item is forced non-null with !!, so a null entry in the data list throws here before
        // anything is bound.
        val duration: String = MediaFormatter.formatDuration(item!!.duration)
        // The pattern has no time part, so two files changed on the same day show the same text; a
        // new formatter is built on every bind and uses the default locale and time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val formattedDate = simpleDateFormat.format(Date(item.lastModified))
        val fileSizeFormat = Formatter.formatFileSize(context, item.size)
        binding.tvName.text = item.displayName
        binding.tvDuration.text = duration
        binding.tvSize.text = fileSizeFormat
        binding.tvTime.text = formattedDate
        // Both branches set every view touched here, so a recycled row never keeps the colours or
        // icon of its previous item; playing hides imPlay, shows avi and uses theme_color_parent,
        // idle does the reverse with desc_text_color and the other icon.
        if (item.isPlay){
            binding.imPlay.visibility = View.GONE
            binding.avi.visibility = View.VISIBLE
            binding.tvName.setTextColor(context.resources.getColor(R.color.theme_color_parent))
            binding.tvDuration.setTextColor(context.resources.getColor(R.color.theme_color_parent))
            binding.tvSize.setTextColor(context.resources.getColor(R.color.theme_color_parent))
            binding.tvTime.setTextColor(context.resources.getColor(R.color.theme_color_parent))
            binding.imSelect.setImageDrawable(context.getDrawable(R.mipmap.yinpinbofang))
        }else{
            binding.imPlay.visibility = View.VISIBLE
            binding.avi.visibility = View.GONE
            binding.tvName.setTextColor(context.resources.getColor(R.color.desc_text_color))
            binding.tvDuration.setTextColor(context.resources.getColor(R.color.desc_text_color))
            binding.tvSize.setTextColor(context.resources.getColor(R.color.desc_text_color))
            binding.tvTime.setTextColor(context.resources.getColor(R.color.desc_text_color))
            binding.imSelect.setImageDrawable(context.getDrawable(R.mipmap.yinpinbofang01))
        }
    }
}
