/*
 * Dialog bound to DialogVideoDaoBinding with theme 0 and a protected constructor, adding no
 * behaviour to BaseBindingDialog.
 */
package com.brameza.videodown.tools.view

import android.content.Context
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogVideoDaoBinding

class VideoDaoDialog protected constructor(context: Context) : BaseBindingDialog<DialogVideoDaoBinding>(context, 0)
