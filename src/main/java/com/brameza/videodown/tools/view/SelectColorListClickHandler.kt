/*
 * Item-click handler for a SelectColorDialog list that passes the entry at the tapped position in
 * dialog.colors to the dialog's listener.
 */
package com.brameza.videodown.tools.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class SelectColorListClickHandler(val dialog: SelectColorDialog) :
    BaseQuickAdapter.OnItemClickListener<String> {
    override fun onClick(
        adapter: BaseQuickAdapter<String, *>,
        view: View,
        position: Int
    ) {
        // colors must be non-null and hold an entry at position, or this throws.
        dialog.listener.onColorSelected(dialog.colors!!.get(position))
    }
}
