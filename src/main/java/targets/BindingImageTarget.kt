package targets

import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * Glide bitmap target for an image view of a list row; the row's binding travels with it.
 */
class BindingImageTarget(val binding: ViewBinding, view: ImageView) : BitmapImageViewTarget(view)
