/*
 * Hosts the works category screen. Its four entries forward clicks to WorkTypeClickListener with
 * indices 0 to 3. It builds the storage permission list for the running Android version and
 * requests it through PermissionX. Before each request it shows a reason dialog, and it shows a
 * settings-redirect dialog for permanent denials.
 */
package com.brameza.videodown.ui

import android.Manifest
import android.os.Build
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityWorkTypeListBinding
import kotlin.jvm.internal.Ref
import listeners.PermissionResultCallback
import app.listeners.WorkTypeClickListener

class WorkTypeListActivity : BaseActivityKt<ActivityWorkTypeListBinding>() {


    companion object {

        const val DEFAULT_CODE = 0;
    }

    var permissions: ArrayList<String>? = null

    /**
     * Below Android 11 (API 30) the legacy read and write permissions are requested; from Android
     * 11 on, MANAGE_EXTERNAL_STORAGE is requested instead. checkPermissions reads this list with
     * !!, so it must be filled before any request.
     */
    override fun initViews() {
        val list = ArrayList<String>()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            list.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        permissions = list
    }

    override fun initListeners() {
        setupToolbar(binding.toolbar, "我的作品")
    }


    /**
     * via starts false. Only a value PermissionResultCallback writes before request() returns can
     * make this true; onGranted runs once storage is granted, then or when the user grants it later.
     */
    fun checkPermissions(onGranted: () -> Unit): Boolean {
        val via = Ref.BooleanRef()
        val dialog = PermissionX.init(this).permissions(permissions!!)
        // Makes PermissionX show the reason dialog before the system prompt, not only after a
        // denial.
        dialog.explainReasonBeforeRequest = true
        dialog.explainReasonCallback = ExplainReasonCallback { scope, denied -> scope.showRequestReasonDialog(denied, getString(R.string.permission_storage_reason), getString(R.string.dialog_ok), getString(R.string.dialog_cancel)) }
        dialog.forwardToSettingsCallback = ForwardToSettingsCallback { scope, denied -> scope.showForwardToSettingsDialog(denied, getString(R.string.permission_storage_settings), getString(R.string.dialog_ok), getString(R.string.dialog_cancel)) }
        dialog.request(PermissionResultCallback(via, 2, onGranted))
        // Reads the flag right after request() and does not wait for the user's answer.
        return via.element
    }

    override fun initData() {
        // The index is the only thing that tells the four category entries apart in
        // WorkTypeClickListener.
        binding.viewWorks.setOnClickListener(WorkTypeClickListener(this, 0))
        binding.viewWorksSrc.setOnClickListener(WorkTypeClickListener(this, 1))
        //音频作品
        binding.viewWorksAudio.setOnClickListener(WorkTypeClickListener(this, 2))
        //文案作品
        binding.viewWorksWen.setOnClickListener(WorkTypeClickListener(this, 3))
    }


}
