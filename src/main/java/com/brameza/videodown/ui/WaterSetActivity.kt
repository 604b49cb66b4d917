/*
 * Edits a text watermark and previews it live on one display view. Seek bars, color sliders, a
 * switch and color-pick dialogs each write one of the public settings fields and apply the same
 * value to the preview. The fields therefore always hold the values the preview shows. Click,
 * color-slider and switch events are handed to external listener objects that receive this
 * activity and an integer index. The nested ColorSelectListener classes handle string colors
 * chosen in SelectColorDialog.
 */
package com.brameza.videodown.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.SeekBar
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityWaterSetBinding
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.view.SelectColorDialog
import java.util.Locale
import app.listeners.SwitchCheckedListener
import app.listeners.WaterSetClickListener
import app.listeners.WaterSetColorListener

// 水印设置
class WaterSetActivity : BaseActivityKt<ActivityWaterSetBinding>() {


    companion object {

        const val INITIAL_INDEX = 0;
    }


    val hintDialog by lazy { HintDialog(this) }
    /**
     * Gates the stroke-width bar below: while false, releasing that bar changes neither
     * strokeWidth nor the preview.
     */
    var outlineEnabled = false
    /**
     * These defaults stand until the matching control is first released or picked, so they are the
     * values in effect if the user changes nothing.
     */
    var textWatermarkSize = 30f
    var textWatermarkAlpha = 1.0f
    var textSpacing = 0.2f
    var textColor = -769226
    var strokeColor = -13421773
    var strokeWidth = 5f


    @SuppressLint("SuspiciousIndentation")
    override fun initViews() {
        setupToolbar(binding.toolbar, "水印设置")
    }

    override fun initData() {
        //文本颜色
        binding.viewTextColor.setOnClickListener(WaterSetClickListener(this, INITIAL_INDEX))
        // Each view gets its own listener instance, and only the index tells them apart; the
        // text-color pair uses 0 and 1, and the outline pair uses 2 and 3.
        binding.viewTextColorValue.setOnClickListener(WaterSetClickListener(this, 1))
        //文本描边
        binding.viewMaoBian.setOnClickListener(WaterSetClickListener(this, 2))
        binding.viewMaoValue.setOnClickListener(WaterSetClickListener(this, 3))
        // Only onTextChanged does work; it copies the full current text to the preview on every
        // edit, so the preview never holds a partial or stale string.
        binding.viewEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                binding.viewDisplayText.setText(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
        //文本大小
        binding.viewSizeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // onProgressChanged is empty, so size, preview and label update only when the finger
            // lifts, not while dragging. For example, releasing at 42 stores 42f and shows "42".
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                textWatermarkSize = seekBar.progress.toFloat()
                binding.viewDisplayText.setTextSize(seekBar.progress.toFloat())
                binding.viewSizeNumber.setText(seekBar.progress.toString())
            }
        })
        // 文本透明度
        binding.viewTransparentBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Progress becomes a fraction rounded to one decimal, e.g. 57 gives 0.57 and then
                // "0.6". Locale.US forces a dot separator; in a comma locale the string would read
                // "0,6" and toFloat would throw NumberFormatException.
                val format = String.format(Locale.US, "%.1f", seekBar.progress / 100.0)
                textWatermarkAlpha = format.toFloat()
                // The rounded value is used for the field, the preview alpha and the label alike,
                // so all three agree.
                binding.viewDisplayText.setAlpha(format.toFloat())
                binding.alphaNumber.setText(format)
            }
        })
        //文本间距
        binding.viewTextStep.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Same rounding as alpha, e.g. progress 13 gives "0.1". Spacing is stored and
                // labelled but not applied to the preview here.
                val format = String.format(Locale.US, "%.1f", seekBar.progress / 100.0)
                textSpacing = format.toFloat()
                binding.viewTextStepNumber.setText(format)
            }
        })
        //文本颜色
        binding.colorSlider.setBarHeight(5f)
        binding.colorSlider.setThumbHeight(30f)
        binding.colorSlider.setBarMargin(15f)

        binding.colorSlider.setOnColorChangeListener(WaterSetColorListener(this, INITIAL_INDEX))
        //描边颜色
        binding.colorOutline.setBarHeight(5f);
        binding.colorOutline.setThumbHeight(30f);
        binding.colorOutline.setBarMargin(15f);
        binding.colorOutline.setOnColorChangeListener(WaterSetColorListener(this, 1))
        //描边
        binding.switchCompat.setOnCheckedChangeListener(SwitchCheckedListener(this, 1))
        // 描边宽度，仅在开启描边时生效
        binding.viewOutBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // While outlineEnabled is false the drag is ignored, and strokeWidth keeps its
                // previous value even though the bar has moved.
                if (outlineEnabled) {
                    val progress = seekBar.progress
                    strokeWidth = progress.toFloat()
                    binding.viewOutNumber.setText(progress.toString())
                    binding.viewDisplayText.setStrokeWidth(progress.toFloat())
                }
            }
        })
        //确定
        binding.viewSubmit.setOnClickListener(WaterSetClickListener(this, 4))
    }

    override fun initListeners() {

    }




    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the dialog
     * must pass a valid color string. The string is parsed once for the preview and once for the
     * field.
     */
    class TextColorPickListener(val activity: WaterSetActivity) :
        SelectColorDialog.ColorSelectListener {
        override fun onColorSelected(color: String) {

            activity.binding.viewDisplayText.setTextColor(Color.parseColor(color))
            activity.textColor = Color.parseColor(color)

        }

    }

    /**
     * Behaves exactly like TextColorPickListener: it updates the same preview color and the same
     * textColor field.
     */
    class TextColorValuePickListener(val activity: WaterSetActivity) :
        SelectColorDialog.ColorSelectListener {
        override fun onColorSelected(color: String) {
            activity.binding.viewDisplayText.setTextColor(Color.parseColor(color))
            activity.textColor = Color.parseColor(color)

        }

    }

    /**
     * Stores the parsed color first, then applies the preview from the field, so the preview and
     * strokeColor cannot differ.
     */
    class StrokeColorPickListener(val activity: WaterSetActivity) :
        SelectColorDialog.ColorSelectListener {
        override fun onColorSelected(color: String) {
            val parseColor = Color.parseColor(color)
            activity.strokeColor = parseColor
            activity.binding.viewDisplayText.setStrokeColor(activity.strokeColor)

        }

    }

    /**
     * Identical to StrokeColorPickListener; both write strokeColor and the preview outline.
     */
    class StrokeColorValuePickListener(val activity: WaterSetActivity) :
        SelectColorDialog.ColorSelectListener {
        override fun onColorSelected(color: String) {
            val parseColor = Color.parseColor(color)
            activity.strokeColor = parseColor
            activity.binding.viewDisplayText.setStrokeColor(activity.strokeColor)

        }

    }


}
