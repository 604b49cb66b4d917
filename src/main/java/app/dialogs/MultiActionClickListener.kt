/*
 * A shared click handler in which the meaning of target and limit depends on actionId. Actions 0
 * and 1 raise an AudioCutDialog's fadeOut or fadeIn by one, capped at both limit and 20, and show
 * the result. Other actions treat limit as a list position and remove that item from a
 * ChannelAdapter after passing it to the adapter's callback.
 */
package app.dialogs

import android.view.View
import com.brameza.videodown.adapter.ChannelAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.tools.view.AudioCutDialog

// target is an AudioCutDialog for actions 0 and 1, a ChannelAdapter otherwise.
class MultiActionClickListener(
    val target: Any,
    val limit: Int,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val dialog = target as AudioCutDialog
                // With limit 30, a value of 19 becomes 20 and then stays at 20. With limit 5, a
                // value of 5 stays 5, and any larger value is set back to 5.
                if (dialog.fadeOut < limit) {
                    dialog.fadeOut++
                    if (dialog.fadeOut >= 20) {
                        dialog.fadeOut = 20
                    }
                } else {
                    dialog.fadeOut = limit
                }
                dialog.binding.viewDanChu.setText(dialog.fadeOut.toString())
            }

            1 -> {
                val dialog = target as AudioCutDialog
                if (dialog.fadeIn < limit) {
                    dialog.fadeIn++
                    if (dialog.fadeIn >= 20) {
                        dialog.fadeIn = 20
                    }
                } else {
                    dialog.fadeIn = limit
                }
                dialog.binding.viewDanRu.setText(dialog.fadeIn.toString())
            }

            else -> {
                val adapter = target as ChannelAdapter
                val list = adapter.items
                // The item is read before removal so removeSelected receives the entry being
                // dropped; limit must be a valid index into items.
                val data: _MediaInfo = list[limit]
                val callback = adapter.callback
                callback.removeSelected(data)

                // notifyItemRemoved reports the single removal at that same position.
                list.removeAt(limit)
                adapter.notifyItemRemoved(limit)
                adapter.notifyDataSetChanged()
                adapter.notifyDataSetChanged()
            }
        }
    }
}
