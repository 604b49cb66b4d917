/*
 * Declares a dialog over DialogDiscussBinding with theme id 0 and no setup of its own, behind a
 * protected constructor.
 */
package com.brameza.videodown.tools.view

import android.content.Context
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogDiscussBinding

class ShowDiscussDialog protected constructor(context: Context) :
    BaseBindingDialog<DialogDiscussBinding>(context, 0)
