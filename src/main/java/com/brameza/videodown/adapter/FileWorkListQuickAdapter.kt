/*
 * Binds file rows showing the display name, formatted size, last-modified day and, in bold, the
 * file name taken from the item's url path. The adapter-wide editMode flag shows or hides the
 * selection check and the ivName and ivFx views, and isSelect picks the checked or unchecked icon.
 * A change to editMode shows only after the rows are rebound.
 */
package com.brameza.videodown.adapter

import android.text.format.Formatter
import android.view.View
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ItemFileWorkBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import fileutils.FileNameUtil
import com.dylanc.viewbinding.getBinding

class FileWorkListQuickAdapter : BaseBindingQuickAdapter<_MediaInfo, ItemFileWorkBinding>() {
    var editMode:Boolean = false
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: _MediaInfo?) {
        val binding = holder.itemView.getBinding(ItemFileWorkBinding::class.java)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val formattedDate = simpleDateFormat.format(Date(item!!.lastModified))
        val fileSizeFormat = Formatter.formatFileSize(context, item.size)
        binding.tvTitle.text = item.displayName
        binding.tvSize.text = fileSizeFormat
        binding.tvTime.text = formattedDate
        // tvTitle shows displayName while this label shows the name FileNameUtil takes from a File
        // built on the url, so url is read as a file path here.
        binding.tvName.text = FileNameUtil.getFileName(File(item.url))
        binding.tvName.paint.isFakeBoldText = true
        if (editMode){
            binding.imgSelect.visibility = View.VISIBLE
            binding.ivName.visibility = View.VISIBLE
            binding.ivFx.visibility = View.VISIBLE
        }else{
            binding.imgSelect.visibility = View.GONE
            binding.ivName.visibility = View.GONE
            binding.ivFx.visibility = View.GONE
        }
        // The icon is set even while imgSelect is hidden, so it is already right when a rebind in
        // edit mode makes it visible.
        if (item.isSelect){
            binding.imgSelect.setImageDrawable(context.getDrawable(R.drawable.tianxiedui))
        }else{
            binding.imgSelect.setImageDrawable(context.getDrawable(R.drawable.tianxiehui))
        }
    }
}
