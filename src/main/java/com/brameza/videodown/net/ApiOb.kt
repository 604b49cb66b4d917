package com.brameza.videodown.net

import androidx.lifecycle.Observer

/**
 * Untyped observer: onSuccess gets the answer's data, which the caller casts.
 */
abstract class ApiOb : Observer<ApiResponse<*>> {
    override fun onChanged(value: ApiResponse<*>) {
        if (value.isSuccess) onSuccess(value.data) else onFailure(value.code, value.msg)
    }

    abstract fun onSuccess(res: Any?)

    abstract fun onFailure(code: Int, error: String?)
}
