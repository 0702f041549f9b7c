/*
 * Shows a grid or list of image strings loaded into image views. Tapping an item opens
 * PhotoViewerDetailActivity with the whole list and the tapped index, using a fade-in transition.
 * Assigning a new list to collection redraws every item.
 */
package com.example.azda.ui.activity.bookingDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.azda.R
import com.example.azda.core.extension.getActivityContext
import com.example.azda.core.extension.load
import com.example.azda.ui.activity.photoViewerDetail.PhotoViewerDetailActivity
import kotlin.properties.Delegates

class PhotoGalleryAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list triggers notifyDataSetChanged. Changing the contents of the
     * current list does not redraw anything.
     */
    internal var collection by Delegates.observable<List<String>>(arrayListOf()) { _, _, _ -> notifyDataSetChanged() }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_image, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The view is looked up on every bind, because ViewHolder keeps no references.
        val imageView = holder.itemView.findViewById<AppCompatImageView>(R.id.itemGalleryImage)
        imageView.load(collection[position])

        // The listener captures the position from bind time.
        holder.itemView.setOnClickListener {
            val context = it.context
            context.startActivity(PhotoViewerDetailActivity.createIntent(
                context, collection as ArrayList<String>, position))
            // Fades in the new screen, and 0 means the current screen has no exit animation.
            context.getActivityContext().overridePendingTransition(R.anim.fade_in_fast, 0)

        }
    }

    override fun getItemCount(): Int {
        return collection.count()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
