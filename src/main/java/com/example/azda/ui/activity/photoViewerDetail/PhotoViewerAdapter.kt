/*
 * Backs a ViewPager with one image view per path, built when the pager asks for a page and removed
 * when it drops it; the view itself serves as the page key.
 */
package com.example.azda.ui.activity.photoViewerDetail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.example.azda.core.extension.load

/**
 * One full-screen image per page, loaded from its path.
 */
class PhotoViewerAdapter(private val paths: List<String>) : PagerAdapter() {

    override fun getCount(): Int = paths.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = AppCompatImageView(container.context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.load(paths[position])
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The key passed here is the view instantiateItem returned, so the cast holds.
        container.removeView(obj as View)
    }
}
