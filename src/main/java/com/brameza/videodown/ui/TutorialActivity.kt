/*
 * Tutorial screen that inflates its layout and sets a toolbar titled through setupToolbar.
 * initData and initListeners do nothing.
 */
package com.brameza.videodown.ui

import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityTutorialBinding

class TutorialActivity : BaseActivityKt<ActivityTutorialBinding>() {

    override fun initData() {

    }
    override fun initViews() {
        intent.getStringExtra("INTENT_KER")
        setupToolbar(binding.toolbar, "教程")
    }
    override fun initListeners() {

    }

}
