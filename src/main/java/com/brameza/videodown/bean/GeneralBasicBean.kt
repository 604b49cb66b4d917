/*
 * Response holding a log id, WordsResult entries with their count, and an error message and code.
 */
package com.brameza.videodown.bean

data class GeneralBasicBean (
    val log_id: Long,
    val words_result: List<WordsResult>,
    val words_result_num: Int,
    val error_msg: String,
    val error_code: Int
)
