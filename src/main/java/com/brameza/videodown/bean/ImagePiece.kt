/*
 * Pairs a Bitmap with an index, and both can be reassigned after creation.
 */
package com.brameza.videodown.bean

import android.graphics.Bitmap

data class ImagePiece(
     var index: Int,
     var bitmap: Bitmap
)
