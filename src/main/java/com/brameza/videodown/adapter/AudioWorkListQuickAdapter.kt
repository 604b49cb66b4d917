/*
 * Binds audio rows that have two display modes chosen by the adapter-wide editMode flag: edit mode
 * shows the selection check and the ivName and ivFx views and hides both playback indicators,
 * while normal mode shows the play button or a loading animation depending on each item's isPlay.
 * Each row also gets a one-based number and a selection icon chosen by isSelect. Changing editMode
 * affects only rows bound afterwards, so the caller has to refresh the list after setting it.
 */
package com.brameza.videodown.adapter

import android.text.format.Formatter
import android.view.View
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ItemAudioWorkBinding
import java.text.SimpleDateFormat
import java.util.Date
import com.dylanc.viewbinding.getBinding
import app.format.MediaFormatter

class AudioWorkListQuickAdapter : BaseBindingQuickAdapter<_MediaInfo, ItemAudioWorkBinding>() {
    /**
     * Shared by every row and read only during binding.
     */
    var editMode:Boolean = false
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: _MediaInfo?) {
        val binding = holder.itemView.getBinding(ItemAudioWorkBinding::class.java)
        val duration: String = MediaFormatter.formatDuration(item!!.duration)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val formattedDate = simpleDateFormat.format(Date(item.lastModified))
        val fileSizeFormat = Formatter.formatFileSize(context.applicationContext, item.size)
        binding.tvName.text = item.displayName
        binding.tvDuration.text = duration
        binding.tvSize.text = fileSizeFormat
        binding.tvTime.text = formattedDate
        if (editMode) {
            binding.imgSelect.visibility = View.VISIBLE
            binding.ivName.visibility = View.VISIBLE
            binding.ivFx.visibility = View.VISIBLE
            binding.imPlay.visibility = View.GONE
            binding.loadingAnimation.visibility = View.GONE
        } else {
            binding.imgSelect.visibility = View.GONE
            binding.ivName.visibility = View.GONE
            binding.ivFx.visibility = View.GONE
            binding.imPlay.visibility = View.VISIBLE
            binding.loadingAnimation.visibility = View.GONE
        }
        // layoutPosition is zero-based, so the first row reads 1; the value is taken at bind time.
        binding.tvNumber.text = (holder.layoutPosition + 1).toString()
        binding.tvNumber.paint.isFakeBoldText = true
        // This runs after the mode block so that in normal mode it overrides the imPlay and
        // loadingAnimation visibility just set, and a playing item shows the animation instead of
        // the button.
        if (!editMode){
            if (item.isPlay){
                binding.imPlay.visibility = View.GONE
                binding.loadingAnimation.visibility = View.VISIBLE
            }else{
                binding.imPlay.visibility = View.VISIBLE
                binding.loadingAnimation.visibility = View.GONE
            }
        }
        // The check icon is set in both modes, so it is already correct whenever a later rebind in
        // edit mode reveals it.
        if (item.isSelect){
            binding.imgSelect.setImageDrawable(context.getDrawable(R.drawable.tianxiedui))
        }else{
            binding.imgSelect.setImageDrawable(context.getDrawable(R.drawable.tianxiehui))
        }
    }
}
