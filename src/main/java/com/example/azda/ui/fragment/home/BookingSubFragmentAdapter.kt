/*
 * Shows bookings in a RecyclerView: a header row sits at position 0, and below it comes either one
 * row per BookingModel or a single no-data row. Assigning collection redraws the whole list.
 * typeScreen chooses between two row layouts and two header layouts; it is read both when a row is
 * inflated and when it is bound, and no view type records it. The adapter hands taps to its owner
 * instead of acting on them: the header's date control posts to filterDateEvent, and a row's
 * status label or action button posts the booking id to actionButtonEvent. Tapping a booking-list
 * row opens MapDetailActivity, and tapping a phone dials it.
 */
package com.example.azda.ui.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.azda.R
import com.example.azda.core.enum_.HomeTypeEnum
import com.example.azda.core.extension.callPhoneNumber
import com.example.azda.core.extension.load
import com.example.azda.core.extension.toDString
import com.example.azda.core.extension.toDate
import com.example.azda.core.extension.toPrice
import com.example.azda.core.utils.SingleLiveEvent
import com.example.azda.data.models.BookingModel
import com.example.azda.data.models.BookingStatusEnum
import com.example.azda.ui.activity.mapDetail.MapDetailActivity

import kotlinx.android.synthetic.main.item_booking_list.view.*
import kotlinx.android.synthetic.main.item_header_home.view.*
import kotlinx.android.synthetic.main.item_home_list.view.*

import java.util.Date
import java.util.Locale

import kotlin.properties.Delegates

class BookingSubFragmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids that getItemViewType returns; onCreateViewHolder compares only against
     * TYPE_HEADER and tells the other two apart by checking collection again.
     */
    private var TYPE_HEADER = 0
    private val TYPE_ITEM = 1
    private val TYPE_NO_DATA = 2
    /**
     * Both start as today's date formatted yyyy-MM-dd. Assigning them does not notify the adapter,
     * so the header shows new values only when it is bound again, for example after collection is
     * reassigned.
     */
    var fromDate = Date().toDString("yyyy-MM-dd")
    var toDate = Date().toDString("yyyy-MM-dd")
    var typeScreen = HomeTypeEnum.NEW
    /**
     * actionButtonEvent carries the id of the tapped booking, while filterDateEvent only ever
     * posts 0 as a signal, so observers must read fromDate and toDate themselves.
     */
    val actionButtonEvent = SingleLiveEvent<Int>()
    val filterDateEvent = SingleLiveEvent<Int>()

    /**
     * Any assignment, even of the same list, triggers notifyDataSetChanged; changing the list's
     * contents in place does not call this setter. The starting list is empty, so the adapter
     * first shows a header and a no-data row.
     */
    internal var collection: List<BookingModel> by Delegates.observable(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * With 3 bookings, position 0 is the header and positions 1 to 3 are items; with none,
     * position 1 is the no-data row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> TYPE_HEADER
            // The no-data row has its own type, so a recycled no-data row is never bound as an item
            // and an item row is never reused to stand for "no data".
            collection.isEmpty() -> TYPE_NO_DATA
            else -> TYPE_ITEM
        }
    }

    /**
     * A non-header row's layout depends on whether collection is empty (the no-data type) and on
     * typeScreen at the moment it is inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType != TYPE_HEADER){
            return if(collection.isEmpty()) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_no_data, parent, false)
                ViewHolder(view)
            }else {
                if(typeScreen == HomeTypeEnum.NEW) {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_list, parent, false)
                    ViewHolder(view)
                }else {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_booking_list, parent, false)
                    ViewHolder(view)
                }
            }
        }
        // In NEW mode the header uses item_empty, which has no date views, and onBindViewHolder
        // skips header binding in that mode to match.
        return if(typeScreen == HomeTypeEnum.NEW) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
            ViewHolder(view)
        }else
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_header_home, parent, false)
            ViewHolder(view)
        }
    }

    /**
     * For example, 0 bookings give 2 rows and 5 bookings give 6.
     */
    override fun getItemCount(): Int {
        // Header row plus either the items or a single "no data" row
        return when {
            collection.isEmpty() -> 2
            else -> collection.size + 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header is bound only outside NEW mode because only item_header_home has the date
        // labels and the date-time control.
        if(position == 0){
            if(typeScreen != HomeTypeEnum.NEW){
                holder.itemView.itemHeaderHomeToDate.text = toDate
                holder.itemView.itemHeaderHomeFromDate.text = fromDate
                holder.itemView.itemHeaderHomeDateTime.setOnClickListener {
                    filterDateEvent.value = 0
                }
            }

        }else{
            // Position 0 is the header, so items are shifted by one
            val currentPos = position -1
            // This check keeps the no-data row unbound: at position 1 with an empty list,
            // currentPos is 0, which is not less than 0.
            if(currentPos < collection.size) {
                val item = collection[currentPos]
                if(typeScreen == HomeTypeEnum.NEW) {
                    // A null delivery_time is passed on as an empty string. Text in the yyyy-MM-dd
                    // HH:mm:ss pattern is rewritten as weekday name, day of month and 24-hour
                    // time.
                    val dateStr =
                        (item.delivery_time ?: "").toDate("yyyy-MM-dd HH:mm:ss").toDString("EEEE d, HH:mm")
                    holder.itemView.dateTimeItemHomeListLabel.text = dateStr
                    holder.itemView.codeItemHomeListLabel.text = item.booking_code
                    holder.itemView.pickupItemHomeListLabel.text = item.pick_up
                    holder.itemView.dropOffItemHomeListLabel.text = item.drop_off
                    holder.itemView.userItemHomeListLabel.text = item.user_name
                    // In the NEW layout the status label acts as the action control and posts the
                    // booking id.
                    holder.itemView.statusItemHomeListLabel.setOnClickListener {
                        this.actionButtonEvent.value = item.id
                    }
                    // The image is set in both branches because holders are recycled, so a row
                    // with no gallery must not keep the previous booking's photo.
                    if (item.gallery.size > 0) {
                        holder.itemView.photoItemHomeListImage.load(item.gallery[0].path)
                    } else {
                        holder.itemView.photoItemHomeListImage.setImageResource(R.drawable.ic_thumbnail)
                    }
                }else{
                    val dateStr =
                        (item.delivery_time ?: "").toDate("yyyy-MM-dd HH:mm:ss").toDString("EEEE d, HH:mm")
                    holder.itemView.dateTimeItemBookingListLabel.text = dateStr
                    holder.itemView.codeItemBookingListLabel.text = item.booking_code
                    holder.itemView.pickupItemBookingListLabel.text = item.pick_up
                    holder.itemView.pickupPhoneItemBookingListLabel.text = item.pick_up_phone
                    holder.itemView.dropOffItemBookingListLabel.text = item.drop_off
                    holder.itemView.dropOffPhoneItemBookingListLabel.text = item.drop_off_phone
                    holder.itemView.userItemBookingListLabel.text = item.user_name
                    // The price is turned into its default string form before toPrice formats it.
                    holder.itemView.priceItemBookingListLabel.text = item.price.toString().toPrice()
                    // The action button starts hidden, and every status branch below also sets it
                    // to GONE, so it never shows in this layout.
                    holder.itemView.actionItemBookingListButton.visibility = View.GONE
                    holder.itemView.actionItemBookingListButton.setOnClickListener {
                        this.actionButtonEvent.value = item.id
                    }
                    // A null phone number is passed to callPhoneNumber as an empty string.
                    holder.itemView.pickupPhoneItemBookingListView.setOnClickListener {
                        it.context.callPhoneNumber(item.pick_up_phone ?: "")
                    }
                    holder.itemView.pickupDropOffItemBookingListView.visibility = View.GONE
                    holder.itemView.dropOffPhoneItemBookingListLabel.setOnClickListener {
                        it.context.callPhoneNumber(item.drop_off_phone ?: "")
                    }
                    // Tapping anywhere else on the row opens the map detail screen for this
                    // booking.
                    holder.itemView.setOnClickListener {
                        MapDetailActivity.startActivity(it.context, item)
                    }

                    // The status string is compared with each BookingStatusEnum value in turn. The
                    // label shows that value with its first letter capitalised using Locale.ROOT,
                    // and setColor styles the label for that status. PENDING, PACKING and ACCEPTED
                    // also set the button text and tint.
                    if(item.status == BookingStatusEnum.PENDING.value){
                        holder.itemView.actionItemBookingListButton.visibility = View.GONE
                        holder.itemView.actionItemBookingListButton.text = "Pick up"
                        holder.itemView.actionItemBookingListButton.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.actionItemBookingListButton.context, R.color.acceptedStatus)
                        holder.itemView.statusItemBookingListLabel.text = BookingStatusEnum.PENDING.value.capitalize(Locale.ROOT)
                        BookingStatusEnum.PENDING.setColor(holder.itemView.statusItemBookingListLabel)
                    }else if(item.status == BookingStatusEnum.COMPLETED.value){
                        holder.itemView.actionItemBookingListButton.visibility = View.GONE
                        holder.itemView.statusItemBookingListLabel.text = BookingStatusEnum.COMPLETED.value.capitalize(Locale.ROOT)
                        BookingStatusEnum.COMPLETED.setColor(holder.itemView.statusItemBookingListLabel)
                    }else if(item.status == BookingStatusEnum.SUCCESS.value){
                        holder.itemView.actionItemBookingListButton.visibility = View.GONE
                        holder.itemView.statusItemBookingListLabel.text = BookingStatusEnum.SUCCESS.value.capitalize(Locale.ROOT)
                        BookingStatusEnum.SUCCESS.setColor(holder.itemView.statusItemBookingListLabel)
                    }else if(item.status == BookingStatusEnum.PACKING.value){
                        holder.itemView.actionItemBookingListButton.visibility = View.GONE
                        holder.itemView.actionItemBookingListButton.text = "Confirm"
                        holder.itemView.actionItemBookingListButton.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.actionItemBookingListButton.context, R.color.colorPrimary)
                        holder.itemView.statusItemBookingListLabel.text = BookingStatusEnum.PACKING.value.capitalize(Locale.ROOT)
                        BookingStatusEnum.PACKING.setColor(holder.itemView.statusItemBookingListLabel)
                    }else if(item.status == BookingStatusEnum.ACCEPTED.value){
                        holder.itemView.actionItemBookingListButton.visibility = View.GONE
                        holder.itemView.actionItemBookingListButton.text = "Packaging"
                        holder.itemView.actionItemBookingListButton.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.actionItemBookingListButton.context, R.color.packagingStatus)
                        holder.itemView.statusItemBookingListLabel.text = BookingStatusEnum.ACCEPTED.value.capitalize(Locale.ROOT)
                        BookingStatusEnum.ACCEPTED.setColor(holder.itemView.statusItemBookingListLabel)
                    }else if(item.status == BookingStatusEnum.CANCEL.value){
                        holder.itemView.actionItemBookingListButton.visibility = View.GONE
                        holder.itemView.statusItemBookingListLabel.text = BookingStatusEnum.CANCEL.value.capitalize(Locale.ROOT)
                        BookingStatusEnum.CANCEL.setColor(holder.itemView.statusItemBookingListLabel)
                    }else if(item.status == BookingStatusEnum.RETURN.value){
                        holder.itemView.actionItemBookingListButton.visibility = View.GONE
                        holder.itemView.statusItemBookingListLabel.text = BookingStatusEnum.RETURN.value.capitalize(Locale.ROOT)
                        BookingStatusEnum.RETURN.setColor(holder.itemView.statusItemBookingListLabel)
                    }else{
                        holder.itemView.actionItemBookingListButton.visibility = View.GONE
                    }
                }
            }
        }

    }

    /**
     * A plain holder with no fields; binding reaches the row's views through synthetic properties
     * on itemView.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view)

}
