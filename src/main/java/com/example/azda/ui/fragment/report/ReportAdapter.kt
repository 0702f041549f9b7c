/*
 * Shows a booking history report as a list: a header row with the date range and earning totals,
 * then one row per HistoryModel, or a single no-data row when there are none. Position 0 is always
 * the header, and item rows are shifted down by one. Assigning a new list to collection refreshes
 * the whole view, while changes to earnTotal or the dates show only after the header is bound
 * again. Taps on the header's date area are passed out through filterDateEvent. Taps on the totals
 * or on a row open another activity.
 */
package com.example.azda.ui.fragment.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.example.azda.R
import com.example.azda.core.extension.toDString
import com.example.azda.core.extension.toPrice
import com.example.azda.core.utils.SingleLiveEvent
import com.example.azda.data.models.BookingStatusEnum
import com.example.azda.data.models.EarnTotal
import com.example.azda.data.models.EarnTotalData
import com.example.azda.data.models.HistoryModel
import com.example.azda.ui.activity.earnTotal.EarnTotalActivity
import com.example.azda.ui.activity.bookingDetail.BookingDetailActivity

import kotlinx.android.synthetic.main.item_header_history.view.*
import kotlinx.android.synthetic.main.item_history_list.view.*

import java.util.Date
import java.util.Locale

import kotlin.properties.Delegates

class ReportAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    /**
     * Read only when the header binds; nothing in this adapter observes it, so a new value needs a
     * rebind to appear.
     */
    var earnTotal = MutableLiveData<EarnTotal>()
    /**
     * Both dates start as the day the adapter is created, formatted yyyy-MM-dd; the header shows
     * whatever they hold at bind time.
     */
    var fromDate: String = Date().toDString("yyyy-MM-dd")
    var toDate: String = Date().toDString("yyyy-MM-dd")
    /**
     * Set to 0 each time the header's date area is tapped.
     */
    val filterDateEvent = SingleLiveEvent<Int>()
    private var TYPE_HEADER = 0
    private val TYPE_ITEM = 1
    private val TYPE_NO_DATA = 2
    /**
     * The callback runs only when the property is reassigned, so adding to or removing from the
     * current list in place does not call notifyDataSetChanged.
     */
    internal var collection by Delegates.observable(mutableListOf<HistoryModel>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any non-header type picks its layout from whether collection is empty now, not from
        // viewType itself.
        return if (viewType != TYPE_HEADER) {
            // The no-data row has its own view type, so a row holder made while the list had
            // items is not reused for it (nor it for a row) once the list changes.
            if (collection.isEmpty()) {
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_no_data, parent, false)
                ViewHolder(v)
            } else {
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_history_list, parent, false)
                ViewHolder(v)
            }
        } else {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_header_history, parent, false)
            ViewHolder(v)
        }
    }

    /**
     * Only position 0 is the header; position 1 of an empty list is the no-data row; every other
     * position uses TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else if (collection.isEmpty()) TYPE_NO_DATA else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Listeners are set again on every bind, replacing those from the holder's earlier
        // binding.
        if (position == 0) {
            holder.itemView.itemHeaderToDate.text = toDate
            holder.itemView.itemHeaderFromDate.text = fromDate
            holder.itemView.itemHeaderEarnTotalView.visibility = View.VISIBLE
            // With no earnTotal value, the safe call gives null and each template renders the text
            // "null".
            holder.itemView.itemHeaderHistoryUSD.text = "${earnTotal.value?.totalEarn}".toPrice()
            holder.itemView.itemHeaderHistorySuccess.text = "${earnTotal.value?.totalSuccess}"
            holder.itemView.itemHeaderHistoryReturn.text = "${earnTotal.value?.totalReturn}"
            holder.itemView.itemHeaderHistoryDateTime.setOnClickListener {
                filterDateEvent.value = 0
            }
            holder.itemView.itemHeaderEarnTotalView.setOnClickListener {
                val total = earnTotal.value
                // The four totals are passed on as strings; a null total makes each one "null".
                EarnTotalActivity.startActivity(it.context, EarnTotalData(
                    "${total?.taxi_fee}",
                    "${total?.azda_fee}",
                    "${total?.earnUSD}",
                    "${total?.earnKHR}",
                ))
            }
        } else {
            // For an empty list, position 1 is the no-data row: 1 - 1 = 0 is not less than size 0,
            // so nothing is bound and the no-data layout stays as inflated.
            if (position - 1 < collection.size) {
                val offset = position - 1
                val model = collection[offset]
                holder.itemView.itemHistoryCode.text = model.booking_code
                holder.itemView.itemHistoryPickup.text = model.pick_up
                holder.itemView.itemHistoryDropOff.text = model.drop_off
                holder.itemView.itemHistoryPrice.text = "${model.price}".toPrice()
                // The listener captures this row's model; a recycled holder gets a new listener
                // with its new model on rebind.
                holder.itemView.setOnClickListener {
                    BookingDetailActivity.startActivity(holder.itemView.context, model.id)
                }
                // The status string is compared with each enum value in turn. A status matching
                // none of them leaves the label's text and color as they were, which on a recycled
                // holder is the previous row's status.
                if (model.status == BookingStatusEnum.PENDING.value) {
                    holder.itemView.itemHistoryStatusLabel.text =
                        BookingStatusEnum.PENDING.value.capitalize(Locale.ROOT)
                    BookingStatusEnum.PENDING.setColor(holder.itemView.itemHistoryStatusLabel)
                } else if (model.status == BookingStatusEnum.COMPLETED.value) {
                    holder.itemView.itemHistoryStatusLabel.text =
                        BookingStatusEnum.COMPLETED.value.capitalize(Locale.ROOT)
                    BookingStatusEnum.COMPLETED.setColor(holder.itemView.itemHistoryStatusLabel)
                }else if (model.status == BookingStatusEnum.SUCCESS.value) {
                    holder.itemView.itemHistoryStatusLabel.text =
                        BookingStatusEnum.SUCCESS.value.capitalize(Locale.ROOT)
                    BookingStatusEnum.SUCCESS.setColor(holder.itemView.itemHistoryStatusLabel)
                } else if (model.status == BookingStatusEnum.PACKING.value) {
                    holder.itemView.itemHistoryStatusLabel.text =
                        BookingStatusEnum.PACKING.value.capitalize(Locale.ROOT)
                    BookingStatusEnum.PACKING.setColor(holder.itemView.itemHistoryStatusLabel)
                } else if (model.status == BookingStatusEnum.ACCEPTED.value) {
                    holder.itemView.itemHistoryStatusLabel.text =
                        BookingStatusEnum.ACCEPTED.value.capitalize(Locale.ROOT)
                    BookingStatusEnum.ACCEPTED.setColor(holder.itemView.itemHistoryStatusLabel)
                } else if (model.status == BookingStatusEnum.CANCEL.value) {
                    holder.itemView.itemHistoryStatusLabel.text =
                        BookingStatusEnum.CANCEL.value.capitalize(Locale.ROOT)
                    BookingStatusEnum.CANCEL.setColor(holder.itemView.itemHistoryStatusLabel)
                } else if (model.status == BookingStatusEnum.RETURN.value) {
                    holder.itemView.itemHistoryStatusLabel.text =
                        BookingStatusEnum.RETURN.value.capitalize(Locale.ROOT)
                    BookingStatusEnum.RETURN.setColor(holder.itemView.itemHistoryStatusLabel)
                }
            }
        }
    }

    // Header row plus either the items or a single "no data" row
    override fun getItemCount(): Int {
        // One extra row for the header: 3 items give 4 rows, and an empty list gives 2 (header
        // plus the no-data row).
        return if (collection.isEmpty()) 2 else collection.size + 1
    }
}
