package com.brameza.videodown.ui.video

import androidx.lifecycle.Observer
import com.brameza.videodown.bean.Authorization
import com.brameza.videodown.net.ApiResponse

/** The activity's authorization observer, for the link submitted without a reward. */
class VideoExtractKeyObserver(act: VideoExtractActivity) : Observer<ApiResponse<Authorization>> by act.keyObserver()
