/*
 * Shows a list of image sources as photo tiles in a GridView, loading each with Glide, and turns
 * an empty last entry into an add tile. Taps on a tile or its add and remove areas all go to the
 * grid's item-click listener with the tile's position.
 */
package com.example.azda.ui.fragment.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.example.azda.R

class BookingPhotoAdapter : BaseAdapter() {

    /**
     * The caller fills this list and must refresh the adapter itself after changing it.
     */
    var list = ArrayList<String>()

    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(index: Int, view: View?, parent: ViewGroup?): View {
        // Each call inflates a new view and ignores the recycled one.
        val inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val vi = inflater.inflate(R.layout.layout_hand_in_photo, parent, false)
        // showing of plus button and photo based on size and emptiness
        if (index == count - 1 && list[index].isEmpty()) {
            // For ["a.jpg", ""], index 1 is last and empty, so it shows the add tile. An empty
            // string at any other index still goes to Glide.
            vi.findViewById<LinearLayout>(R.id.img_add_photo).visibility = View.VISIBLE
            vi.findViewById<RelativeLayout>(R.id.img_pho_layout).visibility = View.GONE
            vi.findViewById<LinearLayout>(R.id.remove_layout).visibility = View.GONE
        } else {
            vi.findViewById<LinearLayout>(R.id.remove_layout).visibility = View.VISIBLE
            vi.findViewById<LinearLayout>(R.id.img_add_photo).visibility = View.GONE
            vi.findViewById<RelativeLayout>(R.id.img_pho_layout).visibility = View.VISIBLE
            // using of Glide library
            Glide.with(parent!!.context).load(getItem(index)).into(vi.findViewById<ImageView>(R.id.img_photo))
        }

        // clicks are forwarded to the grid's item click handling
        vi.setOnClickListener {
            (parent as GridView).performItemClick(it, index, index.toLong())
        }

        // The clicked view is passed on, so the handler can tell add from remove.
        vi.findViewById<LinearLayout>(R.id.img_add_photo).setOnClickListener {
            (parent as GridView).performItemClick(it, index, index.toLong())
        }

        vi.findViewById<LinearLayout>(R.id.remove_layout).setOnClickListener {
            (parent as GridView).performItemClick(it, index, index.toLong())
        }
        return vi
    }
}
