package app.listeners

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.CheckBox

/** The adjust screen's option look: text colour [colorRes] on [view], and the icon [drawableRes] for it. */
object DrawableLoader {
    fun load(context: Context, colorRes: Int, view: CheckBox, drawableRes: Int): Drawable {
        view.setTextColor(context.getColor(colorRes))
        return context.getDrawable(drawableRes)!!
    }
}
