/*
 * One file task record with names, URLs, size, timing and ids; only taskStatus can be changed in
 * place.
 */
package com.brameza.videodown.bean

data class ListBean (
    val appName: String,
    val displayName: String,
    val duration: Long,
    val fileType: String,
    val fileUrl: String,
    val id: String,
    val lastModified: Long,
    val localUrl: String,
    val memberId: String,
    val objectName: String,
    val size: Long,
    val taskId: String,
    var taskStatus: String
)
