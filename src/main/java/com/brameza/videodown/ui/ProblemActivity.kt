/*
 * Shows a toolbar titled with the INTENT_KER string extra, using an empty title when the extra is
 * absent.
 */
package com.brameza.videodown.ui

import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityProblemBinding

class ProblemActivity : BaseActivityKt<ActivityProblemBinding>() {

    var intentKey: String? = ""

    override fun initData() {

    }

    override fun initViews() {
        intentKey = intent.getStringExtra("INTENT_KER")

        val toolbar = binding.toolbar
        setupToolbar(toolbar, intentKey ?: "")

    }

    override fun initListeners() {
    }
}
