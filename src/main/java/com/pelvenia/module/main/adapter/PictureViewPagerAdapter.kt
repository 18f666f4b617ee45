/*
 * Serves a ViewPager with zoomable pages, one per given ImageView. Each page shows that view's
 * current drawable and reports taps to the shared listener.
 */
package com.pelvenia.module.main.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

internal class PictureViewPagerAdapter(
    private val mImageViews: List<ImageView>,
    private val listener: PhotoViewAttacher.OnPhotoTapListener
) : PagerAdapter() {
    override fun getCount(): Int {
        return mImageViews.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A new PhotoView is built on every instantiation instead of reusing the source ImageView,
        // and it is given the source's Drawable object.
        val photoView = PhotoView(container.context)
        photoView.setImageDrawable(mImageViews[position].drawable)
        container.addView(photoView, 0)
        photoView.setOnPhotoTapListener(listener)
        return photoView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself, so an identity comparison is enough.
        return view === obj
    }


}
