package com.brameza.videodown.tools.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class SelectColorListClickHandler(val dialog: SelectColorDialog) :
    (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        dialog.listener.onColorSelected(dialog.colors!!.get(position))
    }
}
