package com.brameza.videodown.net

/**
 * The backend's answer: code 200 with data, or another code with msg (-1: no answer at all).
 */
class ApiResponse<T>(val code: Int, val msg: String?, val data: T?) {
    val isSuccess: Boolean get() = code == ApiManager.CODE_OK
}
