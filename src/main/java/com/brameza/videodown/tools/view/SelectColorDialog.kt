/*
 * Shows a bottom sheet with two color grids built the same way, each fed by its own ColorAdapter:
 * a row of seven basic colors and a 14-column palette. Palette taps go to
 * SelectColorListClickHandler and basic-row taps to SelectColorAltClickHandler. Each handler is
 * given this dialog, through which it can reach the public listener and the internal color lists.
 * The close view uses ClickHandler with index 4.
 */
package com.brameza.videodown.tools.view

import android.view.Gravity
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.click.ClickHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.R
import com.brameza.videodown.adapter.ColorAdapter
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogColorBinding
import com.brameza.videodown.ui.WaterSetActivity

class SelectColorDialog(activity: WaterSetActivity, val listener: ColorSelectListener) :
    BaseBindingDialog<DialogColorBinding>(activity, R.style.FullScreenDialogTheme) {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    interface ColorSelectListener {
        fun onColorSelected(color: String)
    }

    /**
     * Holds 98 strings in "#rrggbb" form. At 14 columns they fill exactly 7 rows, so adding or
     * removing entries leaves a partly filled last row.
     */
    internal val colors: List<String> = mutableListOf(
        "#fef5ce", "#feeeca", "#fdeac9", "#fce3c4", "#fad7c3", "#f2ced0", "#d9c7e1", "#d2c3e0",
        "#cac7e4", "#c9cde8", "#c7dced", "#c7e3e6", "#deedce", "#e7f1cf", "#ffeb95", "#fcdf8f",
        "#fcd68d", "#f9c385", "#f5ab86", "#e599a3", "#b48cbe", "#a588be", "#9491c6", "#919dcf",
        "#85bada", "#86c5ca", "#bada99", "#cbe198", "#fee250", "#fbce4d", "#f9c04c", "#f6a347",
        "#f07c4d", "#d95f78", "#96549e", "#7c509d", "#5c60aa", "#5572b6", "#1c99c7", "#0daab1",
        "#90c761", "#b0d35f", "#FDD900", "#fabd00", "#f6ab00", "#f18101", "#e94520", "#cf0456",
        "#670775", "#541b86", "#173993", "#0c50a3", "#0081ba", "#00959b", "#58b530", "#90c320",
        "#DBBC01", "#D9A501", "#D69400", "#CF7100", "#CA3C18", "#B4004A", "#670775", "#4A1277",
        "#0A448E", "#005AA0", "#018287", "#02915B", "#7DAB17", "#9EB801", "#B49900", "#B18701",
        "#AD7901", "#AA5B00", "#A62D10", "#94003C", "#540060", "#3B0263", "#10226C", "#053577",
        "#005D88", "#006C6F", "#38831E", "#648B0A", "#9F8700", "#9D7601", "#9A6900", "#975000",
        "#932406", "#840032", "#4A0055", "#320057", "#0C1860", "#032C6A", "#005278", "#016064",
        "#2E7316", "#567C03"
    )
    /**
     * Seven entries match the top grid's 7 columns, so they fit in one row.
     */
    internal val basicColors: List<String> = mutableListOf(
        "#ffffff",
        "#000000",
        "#F44336",
        "#9C27B0",
        "#3F51B5",
        "#03A9F4",
        "#FF9800"
    )

    init {
        // The dialog is cancelable, so the back key closes it as well as the close view.
        setCancelable(true)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.PopupAnimation)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val layoutManager = GridLayoutManager(context, 14)
        binding.recyclerview.setLayoutManager(layoutManager)

        // The cast needs the RecyclerView's default animator, which is a SimpleItemAnimator.
        // Turning off change animations stops an item from cross-fading when the adapter reports
        // it changed.
        val mItemAnimator = binding.recyclerview.getItemAnimator() as SimpleItemAnimator
        mItemAnimator.supportsChangeAnimations = false
        val adapter = ColorAdapter()
        adapter.submitList(colors)
        binding.recyclerview.setAdapter(adapter)

        adapter.setOnItemClickListener(SelectColorListClickHandler(this))
        // Items slide in from the bottom when they first appear.
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)

        val layoutManager1 = GridLayoutManager(context, 7)
        binding.recyclerviewTop.setLayoutManager(layoutManager1)
        val mItemAnimator1 = binding.recyclerviewTop.getItemAnimator() as SimpleItemAnimator
        mItemAnimator1.supportsChangeAnimations = false
        val adapter1 = ColorAdapter()
        adapter1.submitList(basicColors)
        binding.recyclerviewTop.setAdapter(adapter1)

        adapter1.setOnItemClickListener(SelectColorAltClickHandler(this))
        adapter1.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.viewClose.setOnClickListener(ClickHandler(this, 4))

    }

}
