/*
 * Shows the details of one booking. On creation it registers view-model observers, binds the
 * layout, builds a vertical item list and a horizontal photo gallery, and then asks the view model
 * to load the booking whose id came in the launching intent. When the view model publishes a
 * BookingDetailModel, renderDetail gives the cart to the item adapter and the photo paths to the
 * gallery adapter, shows or hides each section depending on whether its data is empty, and sets
 * the status label's text and colour. Other screens open it through the companion startActivity,
 * which writes the id extra that setupView reads.
 */
package com.example.azda.ui.activity.bookingDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.azda.R
import com.example.azda.core.utils.failure
import com.example.azda.core.utils.observe
import com.example.azda.data.models.BookingDetailModel
import com.example.azda.data.models.BookingStatusEnum
import com.example.azda.databinding.ActivityBookingDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class BookingDetailActivity : Hilt_BookingDetailActivity() {

    private val viewModel: BookingDetailViewModel by viewModels()

    private val binding: ActivityBookingDetailBinding by binding(R.layout.activity_booking_detail)

    /**
     * Both adapters stay null until setupView creates them, so renderDetail uses safe calls and
     * skips any adapter that does not exist yet.
     */
    private var mRecyclerViewAdapter: BookingDetailItemAdapter? = null
    private var mGalleryRecyclerViewAdapter: PhotoGalleryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Failure, loading and detail handlers are registered before setupView starts the request,
        // so they are already in place when results arrive.
        failure(viewModel.failure, ::handleFailure)
        observe(viewModel.isLoading, ::setLoading)
        observe(viewModel.detailModel, ::renderDetail)

        binding.lifecycleOwner = this
        // Binding the view model lets layout expressions read its observable fields, such as
        // photoGalleryView, which renderDetail sets.
        binding.vm = viewModel
        setContentView(binding.root)

        setupView()
    }

    private fun renderDetail(detail: BookingDetailModel?){
        // The detail LiveData can carry null; in that case nothing is rendered and the previous
        // view state stays as it was.
        if (detail == null) return

        // Handle Gallery
        val photoGallery = mutableListOf<String>()
        detail.data.gallery.forEach {
            photoGallery.add(it.path)
        }
        // A null cart becomes an empty list, so the item list shows no rows instead of keeping the
        // old ones.
        mRecyclerViewAdapter?.collection = detail.data.cart ?: mutableListOf()
        // Gallery visibility goes through the view model's observable field, so the bound layout
        // shows or hides the section. The gallery adapter is only given new paths when there is at
        // least one photo.
        if (photoGallery.size > 0) {
            viewModel.photoGalleryView.set(View.VISIBLE)
            mGalleryRecyclerViewAdapter?.collection = photoGallery
        } else {
            viewModel.photoGalleryView.set(View.GONE)
        }

        //find others
        val statusLabel: TextView = findViewById(R.id.bookingDetailStatusLabel)
        statusLabel.visibility = View.VISIBLE

        val description = detail.data.des
        // A null or empty description hides its whole section; any non-empty text shows it.
        if(description != null && description.isNotEmpty()){
            val booking_detail_description_view: LinearLayout = findViewById(R.id.bookingDetailDescriptionView)
            booking_detail_description_view.visibility = View.VISIBLE
        }else{
            val booking_detail_description_view: LinearLayout = findViewById(R.id.bookingDetailDescriptionView)
            booking_detail_description_view.visibility = View.GONE
        }

        val descriptionDriver = detail.data.driver_des
        if(descriptionDriver != null && descriptionDriver.isNotEmpty()){
            val booking_detail_description_driver: LinearLayout = findViewById(R.id.bookingDetailDescriptionDriverView)
            booking_detail_description_driver.visibility = View.VISIBLE
        }else{
            val booking_detail_description_driver: LinearLayout = findViewById(R.id.bookingDetailDescriptionDriverView)
            booking_detail_description_driver.visibility = View.GONE
        }

        val cart = detail.data.cart
        if(cart != null && cart.isNotEmpty()){
            val booking_detail_item_view: LinearLayout = findViewById(R.id.bookingDetailItemView)
            booking_detail_item_view.visibility = View.VISIBLE
        }else{
            val booking_detail_item_view: LinearLayout = findViewById(R.id.bookingDetailItemView)
            booking_detail_item_view.visibility = View.GONE
        }

        // The status string is compared with each enum value. A status that matches none leaves
        // the label's old text and colour, but the label has already been made visible.
        when(detail.data.status){
            BookingStatusEnum.PENDING.value -> {
                val detailStatusLabel: TextView = findViewById(R.id.bookingDetailStatusLabel)
                // capitalize(Locale.ROOT) upper-cases only the first character, so a lowercase
                // value such as abc is shown as Abc. The result does not depend on the device
                // locale.
                detailStatusLabel.text = BookingStatusEnum.PENDING.value.capitalize(Locale.ROOT)
                BookingStatusEnum.PENDING.setColor(findViewById(R.id.bookingDetailStatusLabel))
            }
            BookingStatusEnum.COMPLETED.value -> {
                val detailStatusLabel: TextView = findViewById(R.id.bookingDetailStatusLabel)
                detailStatusLabel.text = BookingStatusEnum.COMPLETED.value.capitalize(Locale.ROOT)
                BookingStatusEnum.COMPLETED.setColor(findViewById(R.id.bookingDetailStatusLabel))
            }
            BookingStatusEnum.SUCCESS.value -> {
                val detailStatusLabel: TextView = findViewById(R.id.bookingDetailStatusLabel)
                detailStatusLabel.text = BookingStatusEnum.SUCCESS.value.capitalize(Locale.ROOT)
                BookingStatusEnum.SUCCESS.setColor(findViewById(R.id.bookingDetailStatusLabel))
            }
            BookingStatusEnum.PACKING.value -> {
                val detailStatusLabel: TextView = findViewById(R.id.bookingDetailStatusLabel)
                detailStatusLabel.text = BookingStatusEnum.PACKING.value.capitalize(Locale.ROOT)
                BookingStatusEnum.PACKING.setColor(findViewById(R.id.bookingDetailStatusLabel))
            }
            BookingStatusEnum.ACCEPTED.value -> {
                val detailStatusLabel: TextView = findViewById(R.id.bookingDetailStatusLabel)
                detailStatusLabel.text = BookingStatusEnum.ACCEPTED.value.capitalize(Locale.ROOT)
                BookingStatusEnum.ACCEPTED.setColor(findViewById(R.id.bookingDetailStatusLabel))
            }
            BookingStatusEnum.CANCEL.value -> {
                val detailStatusLabel: TextView = findViewById(R.id.bookingDetailStatusLabel)
                detailStatusLabel.text = BookingStatusEnum.CANCEL.value.capitalize(Locale.ROOT)
                BookingStatusEnum.CANCEL.setColor(findViewById(R.id.bookingDetailStatusLabel))
            }
            BookingStatusEnum.RETURN.value -> {
                val detailStatusLabel: TextView = findViewById(R.id.bookingDetailStatusLabel)
                detailStatusLabel.text = BookingStatusEnum.RETURN.value.capitalize(Locale.ROOT)
                BookingStatusEnum.RETURN.setColor(findViewById(R.id.bookingDetailStatusLabel))
            }
        }
    }

    private fun setupView() {
        onSetUpCustomsToolbar("Booking Detail")

        // Setup List
        val rvBookingDetailListItem = findViewById<RecyclerView>(R.id.rvBookingDetailItem).apply {
            layoutManager = LinearLayoutManager(
                this.context,
                RecyclerView.VERTICAL,
                false)
            mRecyclerViewAdapter = BookingDetailItemAdapter()
            adapter = mRecyclerViewAdapter
        }

        // Setup Gallery
        val rvBookingDetailGallery = findViewById<RecyclerView>(R.id.rvBookingDetailGallery).apply {
            layoutManager = LinearLayoutManager(this.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mGalleryRecyclerViewAdapter = PhotoGalleryAdapter()
            adapter = mGalleryRecyclerViewAdapter
        }

        // If the extra is missing, getIntExtra returns the default 0, and the detail request is
        // still made with id 0.
        val bookingID = intent?.getIntExtra(PARAMETER_BOOKING_ID, 0)
        bookingID?.let {
            viewModel.getBookingDetail(it)
        }
    }

    companion object {
        private const val PARAMETER_BOOKING_ID = "PARAMETER_BOOKING_ID"

        /**
         * This is the only shown place that writes PARAMETER_BOOKING_ID, which pairs it with the
         * read in setupView.
         */
        fun startActivity(context: Context, bookingID: Int){
            val intent = Intent(context, BookingDetailActivity::class.java)
            intent.putExtra(PARAMETER_BOOKING_ID, bookingID)
            context.startActivity(intent)
        }
    }
}
