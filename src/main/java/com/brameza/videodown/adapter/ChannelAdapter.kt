/*
 * Shows one row per _MediaInfo with a rounded thumbnail loaded by Glide from its url, a one-based
 * index label and a play button that reports the row position to a BottomDialog.ItemClickListener.
 * The activity is passed twice, once as the Context for inflating and loading and once as the
 * listener. The adapter holds the caller's ArrayList reference, so changes to that list appear
 * once the caller notifies the adapter.
 */
package com.brameza.videodown.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brameza.videodown.R
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.tools.view.BottomDialog
import com.brameza.videodown.ui.video.VideoMultipleListActivity

class ChannelAdapter(
    context: VideoMultipleListActivity,
    items: ArrayList<_MediaInfo>,
    callback: VideoMultipleListActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context = context
    val items: ArrayList<_MediaInfo> = items
    /**
     * Stored as the listener interface type, which compiles only because VideoMultipleListActivity
     * implements BottomDialog.ItemClickListener.
     */
    val callback: BottomDialog.ItemClickListener = callback

    /**
     * Looks up the three child views once per inflated row so binding does not repeat
     * findViewById.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.image)
        val indexView: TextView = view.findViewById(R.id.position)
        val playButton: ImageView = view.findViewById(R.id.play)

        init {
            // Not kept; the cast only checks the view type
            val layout = view.findViewById<View>(R.id.layout) as RelativeLayout
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // A holder that is not an ItemViewHolder is skipped; onCreateViewHolder only creates
        // ItemViewHolder.
        val item = viewHolder as? ItemViewHolder ?: return
        val media = items[position]
        // CenterCrop fills the view first, then RoundedCorners rounds the result with a 10 pixel
        // radius.
        Glide.with(context)
            .load(media.url)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(10)))
            .into(item.thumbnail)
        item.indexView.text = "${position + 1}."
        // The lambda captures the position given to this bind, so rows must be rebound after the
        // list shifts for the reported index to match.
        item.playButton.setOnClickListener { callback.onItemClick(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.item_channel, parent, false
        )
        return ItemViewHolder(itemView)
    }
}
