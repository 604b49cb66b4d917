package com.brameza.videodown.net

import androidx.lifecycle.Observer

/**
 * Splits an answer of [ApiManager] into onSuccess and onFailure.
 */
abstract class ApiObserver<T> : Observer<ApiResponse<T>> {
    override fun onChanged(value: ApiResponse<T>) {
        if (value.isSuccess) onSuccess(value) else onFailure(value.code, value.msg)
    }

    abstract fun onSuccess(response: ApiResponse<T>?)

    abstract fun onFailure(code: Int, msg: String?)
}
