/*
 * Shows the file name of a text file whose path arrives in the "INTENT_KEY" extra, and wires
 * share, delete and save buttons to TextShowClickListener modes 0, 1 and 2. TextDeleteListener,
 * once confirmed, runs DeleteTextTask in the activity's lifecycle scope and then closes the
 * screen.
 */
package com.brameza.videodown.ui

import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityTextShowBinding
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.tools.view.HintDialog
import fileutils.FileNameUtil
import kotlinx.coroutines.launch
import app.listeners.TextShowClickListener
import java.io.File

class TextShowActivity : BaseActivityKt<ActivityTextShowBinding>() {

    var filePath: String? = ""
    val hintDialog by lazy { HintDialog(this) }

    override fun initData() {
        binding.viewShare.setOnClickListener(TextShowClickListener(this, 0))
        binding.viewDelete.setOnClickListener(TextShowClickListener(this, 1))
        binding.rlVoiceSave.setOnClickListener(TextShowClickListener(this, 2))
    }
    override fun initViews() {

    }
    override fun initListeners() {
        setupToolbar(binding.toolbar, "文案详情")
        // This is null when the extra is absent, and File(null) then throws a
        // NullPointerException.
        filePath = intent.getStringExtra("INTENT_KEY")
        binding.viewEdLink.setText(FileNameUtil.getFileName(File(filePath)))
    }

    class TextDeleteListener(val activity: TextShowActivity) : ConfirmDialog.ConfirmListener{

        override fun onConfirm() {
            // Remove the shown text file and close the screen
            activity.lifecycleScope.launch {
                // Inside the coroutine these run in order, so finish waits until DeleteTextTask
                // returns.
                DeleteTextTask(activity)
                activity.finish()
            }
        }

        override fun onClose() {}

    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
