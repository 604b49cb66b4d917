package com.brameza.videodown.tools.view

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/** The full player of the play screen: JiaoZi's standard player with its own controls. */
class JZVideoPlayer : JzvdStd {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
}
