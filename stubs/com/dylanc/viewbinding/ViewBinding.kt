// Stand-in for ViewBinding-KTX (DylanCai, package com.dylanc.viewbinding), which no registry serves:
// the binding of a list row's view, made once by the binding class's static bind(View) and kept in the view's tag.
package com.dylanc.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.brameza.videodown.R

fun <VB : ViewBinding> View.getBinding(clazz: Class<VB>): VB {
    val tag = getTag(R.id.tag_view_binding)
    if (clazz.isInstance(tag)) return clazz.cast(tag)!!
    return clazz.cast(clazz.getMethod("bind", View::class.java).invoke(null, this))!!
        .also { setTag(R.id.tag_view_binding, it) }
}
