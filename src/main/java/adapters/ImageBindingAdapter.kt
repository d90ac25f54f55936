package adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

/**
 * Static binding adapters the bindings call for images and visibility.
 */
object ImageBindingAdapter {
    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int?) {
        // A null id leaves the current image as it is, unlike setImageDrawable, where null clears
        // it.
        if (resId != null) view.setImageResource(resId)
    }

    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    /** true hides the view (GONE), false shows it. */
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        // GONE, not INVISIBLE, so the hidden view takes no layout space.
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /** true shows the view, false hides it (GONE). */
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
