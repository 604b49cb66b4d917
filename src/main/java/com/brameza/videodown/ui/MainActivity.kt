/*
 * Home screen that picks the storage permissions for the running Android version, fills the banner
 * with two images and gives each entry view a MainMenuClickListener carrying its position.
 * requestStoragePermission is the shared gate for storage access. It asks through PermissionX,
 * showing an explanation first and a settings dialog for lasting denials, and hands the outcome to
 * PermissionResultCallback. It relies on initViews having filled permissions first.
 */
package com.brameza.videodown.ui

import android.Manifest
import android.os.Build
import androidx.core.content.ContextCompat
import app.listeners.MainMenuClickListener
import com.brameza.videodown.R
import com.brameza.videodown.adapter.ImageAdapter
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityMainBinding
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import kotlin.jvm.internal.Ref
import listeners.PermissionResultCallback

/** Home screen: a banner and the 30 feature entries, each opened by MainMenuClickListener. */
class MainActivity : BaseActivityKt<ActivityMainBinding>() {

    /**
     * This stays null until initViews runs; the !! in requestStoragePermission throws if the
     * request comes earlier.
     */
    var permissions: ArrayList<String>? = null

    override fun initViews() {
        val list = ArrayList<String>()
        // Same storage permissions as WorkTypeListActivity: legacy read/write below R, all-files access from R on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            list.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        permissions = list
        // The !! fails at once if a banner drawable cannot be loaded.
        val banners = listOf(R.mipmap.banner_one, R.mipmap.banner_two).map { ContextCompat.getDrawable(this, it)!! }
        binding.banner.setAdapter(ImageAdapter(this, banners))
    }

    override fun initListeners() {
        // Index = menu position of MainMenuClickListener
        val entries = with(binding) {
            listOf(
                viewSet, viewVideoZip, viewVideoMd5, viewVideoMirror, viewVideoDao, viewVideoMerge, viewVideoGif,
                viewImgQsy, viewVideoCover, viewVideoXuan, viewAudioCut, btnVip, viewVideoTz, viewVideoCAudio,
                viewLinkText, viewVideoText, viewImgText, viewImgSan, viewForbiddenWord, viewVideoVoice,
                viewVideoLogo, viewVideoAddWei, viewVideoDwon, viewExtractAudio, viewVideoCutSize,
                viewVideoClearLogo, viewVideoCutTime, viewVideoAddLogo, viewVideoAddAudio, viewVideoStep
            )
        }
        // Reordering the list above changes which screen each view opens, because the position is
        // all the listener receives.
        entries.forEachIndexed { position, view -> view.setOnClickListener(MainMenuClickListener(this, position)) }
    }

    override fun initData() {
    }

    /** True when storage access is granted by the time the request returns; onGranted runs once it is granted, then or later (as in WorkTypeListActivity). */
    fun requestStoragePermission(onGranted: () -> Unit): Boolean {
        // A mutable box the callback can write into. It is read right after request() starts, so
        // the return value only reflects what the callback set by then.
        val via = Ref.BooleanRef()
        val dialog = PermissionX.init(this).permissions(permissions!!)
        // The reason dialog is shown before the system prompt, as well as after a denial.
        dialog.explainReasonBeforeRequest = true
        dialog.explainReasonCallback = ExplainReasonCallback { scope, denied ->
            scope.showRequestReasonDialog(denied, getString(R.string.permission_storage_reason), getString(R.string.dialog_ok), getString(R.string.dialog_cancel))
        }
        dialog.forwardToSettingsCallback = ForwardToSettingsCallback { scope, denied ->
            scope.showForwardToSettingsDialog(denied, getString(R.string.permission_storage_settings), getString(R.string.dialog_ok), getString(R.string.dialog_cancel))
        }
        dialog.request(PermissionResultCallback(via, 1, onGranted))
        return via.element
    }
}
