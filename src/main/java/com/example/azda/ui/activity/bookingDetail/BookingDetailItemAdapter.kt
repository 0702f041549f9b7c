/*
 * Shows the booking's cart lines as rows with an image, a name and a quantity. Assigning a new
 * list to collection redraws every row, and each bind looks up its views in the inflated row
 * layout by id.
 */
package com.example.azda.ui.activity.bookingDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.azda.R
import com.example.azda.core.extension.loadImage
import com.example.azda.data.models.BookingDetailCartModel
import kotlin.properties.Delegates

class BookingDetailItemAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list triggers notifyDataSetChanged. Changing the current list in place
     * sends no notification, so replace the whole list to refresh the rows.
     */
    internal var collection: List<BookingDetailCartModel> by Delegates.observable(mutableListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_booking_detail_items, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The position comes from getItemCount, which reads the same collection, so the index
         * stays within range as long as collection is only replaced on the main thread.
         */
        val item = collection[position]

        //bind
        holder.itemView.apply {
            // Views are looked up on every bind because the plain ViewHolder caches none of them.
            val image: ImageView = findViewById(R.id.itemBookingDetailItemImage)
            image.loadImage(item.image)

            val name: TextView = findViewById(R.id.itemBookingDetailNameLabel)
            name.text = item.name

            val qty: TextView = findViewById(R.id.itemBookingDetailQtyLabel)
            // The quantity is put into a fixed label, so a qty of 3 displays as Quantity: 3.
            qty.text = "Quantity: ${item.qty}"
        }
    }

    override fun getItemCount(): Int {
        return collection.count()
    }
}
