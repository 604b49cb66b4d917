package com.brameza.videodown.tools.view

import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogVideoDaoBinding

class VideoDaoDialog protected constructor() : BaseBindingDialog<DialogVideoDaoBinding>(null, 0)
