/*
 * Shows one booking passed in the launching intent. It copies the booking's fields into the view
 * model's observable texts, sets a status label and action button for each status, and puts
 * drop-off and pick-up markers on a map. The view model drives the screen through observed events:
 * an updated-data event re-renders from viewModel.bookingModel, a confirm-delivery event opens a
 * dialog for entering amounts and attaching up to three photos, and a success event closes that
 * dialog. Photos come from a gallery picker or the camera through onActivityResult. They are held
 * in the parallel lists pathUri and imagePaths, whose grid ends with an empty-string add tile. On
 * confirm, the photos are scaled and sent as multipart parts through uploadFile, or createReport
 * is called when there are none.
 */
package com.example.azda.ui.activity.mapDetail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.azda.R
import com.example.azda.core.base.BaseActivity
import com.example.azda.core.extension.alertMessage
import com.example.azda.core.extension.confirmPopup
import com.example.azda.core.extension.toDString
import com.example.azda.core.extension.toDate
import com.example.azda.core.extension.toPrice
import com.example.azda.core.utils.Constants
import com.example.azda.core.utils.failure
import com.example.azda.core.utils.observe
import com.example.azda.data.models.BookingModel
import com.example.azda.data.models.BookingStatusEnum
import com.example.azda.databinding.ActivityMapDetailBinding
import com.example.azda.ui.activity.bookingDetail.PhotoGalleryAdapter
import com.example.azda.ui.fragment.home.BookingPhotoAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.sangcomz.fishbun.FishBun
import com.sangcomz.fishbun.adapter.image.impl.GlideAdapter
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.util.Date
import java.util.Locale

/**
 * Extends the Hilt base class so viewModels() can supply an injected MapDetailViewModel.
 * OnMapReadyCallback lets startMap hand this activity to getMapAsync.
 */
@AndroidEntryPoint
class MapDetailActivity : Hilt_MapDetailActivity(), OnMapReadyCallback {

    /**
     * Null until onMapReady runs.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Bottom sheet offering gallery or camera; replaced on each showPopupGallery call.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * The confirm-delivery dialog; handleActionEvent dismisses it after a successful action.
     */
    private var dialog: AlertDialog? = null
    /**
     * MediaStore row that openCamera creates for the camera to write into. It is kept in saved
     * state so the result can still find it after the activity is recreated.
     */
    private var imageUriCamera : Uri? = null
    /**
     * Adapter for the photos already attached to the booking, filled in setupData.
     */
    private var mGalleryRecyclerViewAdapter: PhotoGalleryAdapter? = null
    private val viewModel: MapDetailViewModel by viewModels()
    private val binding: ActivityMapDetailBinding by binding(R.layout.activity_map_detail)
    /**
     * Uris of the photos chosen for the report. Each index matches the same index in imagePaths,
     * and the list is handed to the picker as its preselection.
     */
    private var pathUri = ArrayList<Uri>()
    /**
     * String forms of pathUri plus a trailing "" add tile while fewer than three photos are held.
     * The grid shows this list, and validateView uploads its non-empty entries.
     */
    private var imagePaths = arrayListOf<String>()
    /**
     * Lazy, so every confirm dialog reuses the same grid adapter.
     */
    private val photoAdapter: BookingPhotoAdapter by lazy {
        BookingPhotoAdapter()
    }

    companion object {
        private const val PARAMETER_BOOKING = "PARAMETER_BOOKING"
        private const val STATE_CAMERA_URI = "STATE_CAMERA_URI"
        /**
         * Puts the booking in the intent extras; onCreate, validateView and onMapReady read it
         * back with getSerializableExtra.
         */
        fun startActivity(context: Context, data: BookingModel) {
            val intent = Intent(context, MapDetailActivity::class.java)
            intent.putExtra(PARAMETER_BOOKING, data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else, so a camera result delivered after recreation still has
        // the Uri it was written to.
        imageUriCamera = savedInstanceState?.getParcelable(STATE_CAMERA_URI)

        // Registers the handlers for view-model state and one-off events before the layout is
        // shown.
        with(viewModel) {
            failure(
                failure,
                this@MapDetailActivity::handleFailure
            )
            observe(
                this.isLoading,
                ::setLoading
            )
            observe(
                this.updatedDataEvent,
                ::handleUpdatedData
            )
            observe(
                this.confirmDeliveryEvent,
                ::handleConfirmEvent
            )
            observe(
                this.successActionEvent,
                ::handleActionEvent
            )
        }
        binding.lifecycleOwner = this
        // The vm binding must be set before setContentView so the layout's bound texts read the
        // same view model that setupData fills.
        binding.vm = viewModel
        // Must run before setupData, which hands the gallery list to mGalleryRecyclerViewAdapter.
        setupView()
        setContentView(binding.root)
        onSetUpCustomsToolbar("Detail")
        // Null when the extra is absent or of another type; setupData then shows empty texts.
        val data = intent.getSerializableExtra(PARAMETER_BOOKING) as? BookingModel
        setupData(data)
        startMap()
    }


    /**
     * Sets up the booking's existing photos as a horizontal strip.
     */
    private fun setupView() {
        findViewById<RecyclerView>(R.id.rvMapDetailGallery).let {
            val layoutManager = LinearLayoutManager(it.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            it.layoutManager = layoutManager
            mGalleryRecyclerViewAdapter = PhotoGalleryAdapter()
            it.adapter = mGalleryRecyclerViewAdapter
        }
    }


    /**
     * The value is unused; a success event only closes the confirm dialog.
     */
    private fun handleActionEvent(data: Int?) {
        dialog?.dismiss()
    }

    /**
     * The value is unused; any confirm-delivery event opens a fresh dialog.
     */
    private fun handleConfirmEvent(data: Int?) {
        showConfirmDialog()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave pathUri and imagePaths as they were; a cancelled camera
        // shot deletes the empty MediaStore row made for it.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == Constants.REQUEST_IMAGE_CAPTURE) imageUriCamera?.let { contentResolver.delete(it, null, null) }
            return
        }
        // The picker returns the whole selection, since pathUri was passed as preselected, so both
        // lists are replaced rather than appended to. For example, two picks give imagePaths of
        // ["u1", "u2"], and addImagePath adds "" for a third cell.
        if (requestCode == FishBun.BUNDLE_REQUEST_CODE) {
            imagePaths = arrayListOf()
            // With RESULT_OK the picker is relied on to return a data intent; the null check below
            // only covers a missing path list.
            val returnValue = data!!.getParcelableArrayListExtra<Parcelable>(FishBun.INTENT_PATH)
            if (returnValue != null) {
                pathUri = ArrayList(returnValue.map { it as Uri })
                for (value in returnValue) {
                    imagePaths.add(value.toString())
                }
                addImagePath()
            }
        }

        // REQUEST_IMAGE_CAPTURE is the request code that openCamera passes to startActivityForResult.
        if (requestCode == Constants.REQUEST_IMAGE_CAPTURE){
            // Rebuilt from all of pathUri so the new shot joins earlier picks. For example, two
            // gallery photos plus this shot give three entries, and addImagePath then adds no
            // tile.
            imagePaths = arrayListOf()
                pathUri.add(imageUriCamera!!)
                for (uri in pathUri){
                    imagePaths.add(uri.toString())
                }
            addImagePath()
        }
    }

    /**
     * Appends the add tile only while fewer than three photos are held, matching the picker's
     * limit of three, then refreshes the grid.
     */
    private fun addImagePath(){
        if (imagePaths.size < 3) imagePaths.add("")
        photoAdapter.list = imagePaths
        photoAdapter.notifyDataSetChanged()
    }

    /**
     * Each confirm-delivery event builds a new dialog and stores it in dialog so the success event
     * can close it.
     */
    private fun showConfirmDialog() {
        val mDialogView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_confirm_delivery, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(mDialogView)
        builder.setCancelable(true)
        dialog = builder.create()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Each confirm dialog starts with no photos, only the add tile in the grid.
        pathUri.clear()
        imagePaths.clear()
        photoAdapter.list.clear()
        photoAdapter.list.add("")
        mDialogView.findViewById<GridView>(R.id.gvConfirmDelivery).adapter = photoAdapter
        // A tap on the last cell opens the photo source sheet when fewer than three photos are
        // held. A tap on any other cell removes that photo, because the index matches both lists
        // while the tile is last.
        mDialogView.findViewById<GridView>(R.id.gvConfirmDelivery).setOnItemClickListener { adapterView, view, i, l ->
            if (i == adapterView!!.count - 1){
                if (pathUri.isEmpty() || pathUri.size < 3){
                    showPopupGallery()
                }
            }else{
                removeImage(i)
            }
        }
        // Both buttons run the same checks and differ only in the status sent.
        mDialogView.findViewById<Button>(R.id.returnConfirmButton).setOnClickListener {
            validateView(mDialogView, BookingStatusEnum.RETURN)
        }
        mDialogView.findViewById<Button>(R.id.successConfirmButton).setOnClickListener {
            validateView(mDialogView, BookingStatusEnum.SUCCESS)
        }
        dialog?.show()
    }

    /**
     * Requires the dollar, riel, taxi and fourth fee fields in that order, and stops at the first
     * empty one with its message. The description may stay empty. The report is sent only after
     * confirmPopup is accepted.
     */
    private fun validateView(view : View, status: BookingStatusEnum){
        if (view.findViewById<EditText>(R.id.txtDollarConfirm).text.isNullOrEmpty()) {
            alertMessage(message = "Please input price delivery dollar.")
            return
        }
        if (view.findViewById<EditText>(R.id.txtRielConfirm).text.isNullOrEmpty()) {
            alertMessage(message = "Please input price delivery riel.")
            return
        }
        if (view.findViewById<EditText>(R.id.txtTaxiConfirm).text.isNullOrEmpty()) {
            alertMessage(message = "Please input fee taxi")
            return
        }
        if (view.findViewById<EditText>(R.id.txtBJConfirm).text.isNullOrEmpty()) {
            alertMessage(message = "Please input fee Victor Zone")
            return
        }
        
        confirmPopup("CONFIRM", "Are you sure you want to complete this booking?") {
            // Read again from the intent rather than from viewModel.bookingModel; without it
            // nothing is sent.
            val data = intent.getSerializableExtra(PARAMETER_BOOKING) as? BookingModel
            data?.let {
                // The "" add tile is no photo: a list holding only the tile creates the report
                // directly, as an empty upload cannot be sent.
                if (imagePaths.any { it.isNotEmpty() }){
                    // Every real photo becomes its own part under the repeated form field
                    // "image[]". Each part carries a name built from the current time.
                    val gallery = arrayListOf<MultipartBody.Part>()
                    for (imagePath in imagePaths) {
                        if (imagePath.isNotEmpty()){
                            val file = resizeImage(imagePath).toRequestBody("image/*".toMediaTypeOrNull())
                            gallery.add(
                                MultipartBody.Part.createFormData("image[]", "image_${Date()}.jpeg", file))
                        }
                    }

                    viewModel.uploadFile(data.user_id, data.id, view.findViewById<EditText>(R.id.txtDollarConfirm).text.toString().toDouble(), view.findViewById<EditText>(R.id.txtRielConfirm).text.toString().toDouble(),
                        view.findViewById<EditText>(R.id.txtDesConfirm).text.toString(), status, view.findViewById<EditText>(R.id.txtTaxiConfirm).text.toString().toDouble(), view.findViewById<EditText>(R.id.txtBJConfirm).text.toString().toDouble(),gallery)
                }else{
                    viewModel.createReport(data.user_id, data.id, view.findViewById<EditText>(R.id.txtDollarConfirm).text.toString().toDouble(), view.findViewById<EditText>(R.id.txtRielConfirm).text.toString().toDouble(),
                        view.findViewById<EditText>(R.id.txtDesConfirm).text.toString(), status, view.findViewById<EditText>(R.id.txtTaxiConfirm).text.toString().toDouble(), view.findViewById<EditText>(R.id.txtBJConfirm).text.toString().toDouble(),ArrayList())
                }
            }

        }
    }

    /**
     * Opens the Uri through the content resolver and decodes it. It scales the image to a fixed
     * 550 by 550 pixels whatever its aspect ratio, then encodes it as PNG. PNG is lossless, so the
     * quality argument of 100 has no effect.
     */
    private fun resizeImage(filePath: String): ByteArray {
        val uri = Uri.parse(filePath)
        val original =
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        val scaled = Bitmap.createScaledBitmap(original, 550, 550, true)
        val outputStream = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        return outputStream.toByteArray()
    }

    /**
     * Removes the same index from both lists, then puts the tile back if none is left. For
     * example, with three photos and no tile, removing index 1 leaves two photos, and a "" is
     * appended so the grid again has three cells.
     */
    private fun removeImage(index: Int) {
        imagePaths.removeAt(index)
        pathUri.removeAt(index)
        if (!imagePaths.contains("")) imagePaths.add("")
        photoAdapter.list = imagePaths
        photoAdapter.notifyDataSetChanged()
    }

    /**
     * A new sheet is created on every call; the earlier one is dismissed, and onDestroy dismisses
     * the latest.
     */
    private fun showPopupGallery() {
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = BottomSheetDialog(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_handin_add_photo_dialog, null)
        bottomSheetDialog?.setContentView(dialogView)
        bottomSheetDialog?.show()
        // Each choice hides the sheet before the picker or camera starts.
        dialogView.findViewById<TextView>(R.id.cancel).setOnClickListener { bottomSheetDialog?.hide() }
        dialogView.findViewById<TextView>(R.id.text_photo).setOnClickListener {
            bottomSheetDialog?.hide()
            pickImageFromGallery()
        }
        dialogView.findViewById<TextView>(R.id.text_camera).setOnClickListener {
            bottomSheetDialog?.hide()
            takePictureIntent()
        }
    }

    /**
     * The gallery needs READ_EXTERNAL_STORAGE. A rationale request simply continues the system
     * prompt, and a denial only prints the response, so the picker does not open.
     */
    private fun pickImageFromGallery() {
        Dexter.withContext(this).withPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                openGallery()
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest?,
                token: PermissionToken?
            ) {
                token?.continuePermissionRequest()
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                println("onPermissionDenied: $response")

            }

        }).check()
    }


    /**
     * Opens the picker with at most three selections and its own camera turned off. The current
     * pathUri is passed as already selected, so earlier choices stay checked. The result arrives
     * in onActivityResult under FishBun.BUNDLE_REQUEST_CODE.
     */
    private fun openGallery() {
        FishBun.with(this)
            .setImageAdapter(GlideAdapter())
            .setPickerSpanCount(2)
            .setActionBarColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                ), ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                ), true
            )
            .setActionBarTitleColor(Color.parseColor("#ffffff"))
            .setAlbumSpanCount(1, 2)
            .setButtonInAlbumActivity(true)
            .setIsUseDetailView(true)
            .setCamera(false)
            .setMaxCount(3)
            .setReachLimitAutomaticClose(false)
            .setAllViewTitle("All of your photos")
            .textOnImagesSelectionLimitReached("You can't select any more.")
            .setSelectedImages(pathUri)
            .startAlbum()
    }

    /**
     * The camera opens only when every requested permission is granted; otherwise nothing happens.
     */
    private fun takePictureIntent() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report!!.areAllPermissionsGranted()) {
                            openCamera()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>?, token: PermissionToken?
                    ) {
                        token?.continuePermissionRequest()
                    }
                }).check()
    }

    /**
     * Inserts an empty image row to obtain a MediaStore Uri and passes it as EXTRA_OUTPUT, so the
     * camera writes the full-size image there. The Uri is kept in imageUriCamera for
     * onActivityResult.
     */
    private fun openCamera() {
        val values = ContentValues()
        imageUriCamera = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriCamera)
        startActivityForResult(intent, Constants.REQUEST_IMAGE_CAPTURE)
    }


    /**
     * The camera app may outlive this activity; the Uri it writes to comes back with the result.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_CAMERA_URI, imageUriCamera)
    }

    override fun onDestroy() {
        bottomSheetDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * The value is unused; the screen is redrawn from the booking that the view model holds.
     */
    private fun handleUpdatedData(data: Int?) {
        setupData(viewModel.bookingModel)
    }

    /**
     * When the map fragment is not found, getMapAsync is never called and onMapReady never runs.
     */
    private fun startMap() {
        val mapFragment =
                supportFragmentManager.findFragmentById(R.id.mapDetailGoogleMap) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    @SuppressLint("SetTextI18n")
    private fun setupData(data: BookingModel?) {
        viewModel.bookingModel = data
        // A null booking or null field shows an empty string.
        viewModel.codeText.set(data?.booking_code ?: "")
        // A time in yyyy-MM-dd HH:mm:ss form is shown as weekday name, day of month and 24-hour
        // time; a missing time is parsed from "".
        viewModel.dateTimeText.set(
                (data?.delivery_time ?: "").toDate("yyyy-MM-dd HH:mm:ss")
                        .toDString("EEEE d, HH:mm")
        )
        viewModel.pickupLocationText.set(data?.pick_up ?: "")
        viewModel.pickupPhoneText.set(data?.pick_up_phone ?: "")
        viewModel.dropOffLocationText.set(data?.drop_off ?: "")
        viewModel.dropOffPhoneText.set(data?.drop_off_phone ?: "")
        viewModel.drvierNameText.set(data?.user_name ?: "")
        viewModel.priceText.set(data?.price?.toString()?.toPrice() ?: "")
        val list = ArrayList<String>()
        data?.gallery?.forEach {
            list.add(it.path)
        }

        // The strip of existing photos is shown only when the booking has at least one.
        if (list.size > 0) {
            findViewById<RecyclerView>(R.id.rvMapDetailGallery).visibility = View.VISIBLE
            mGalleryRecyclerViewAdapter?.collection = list
        } else {
            findViewById<RecyclerView>(R.id.rvMapDetailGallery).visibility = View.GONE
        }
        // The description section is hidden only when there is neither a description nor any
        // photo.
        if (data?.des.isNullOrEmpty() && list.size <= 0) {
            viewModel.descriptionView.set(View.GONE)
        } else {
            viewModel.descriptionView.set(View.VISIBLE)
            viewModel.descriptionText.set(data?.des)
        }
        // Matches the status string against each enum value. The label shows that value with its
        // first letter capitalized. PENDING, ACCEPTED and PACKING show the next-step button as
        // "Pick up", "Packaging" and "Confirm". SUCCESS and RETURN hide the button. COMPLETED and
        // CANCEL leave its visibility unchanged, and any other status changes nothing.
        when (data?.status) {
            BookingStatusEnum.PENDING.value -> {
                findViewById<Button>(R.id.mapDetailActionButton).visibility = View.VISIBLE
                findViewById<Button>(R.id.mapDetailActionButton).text = "Pick up"
                findViewById<Button>(R.id.mapDetailActionButton).backgroundTintList =
                        ContextCompat.getColorStateList(
                                findViewById<Button>(R.id.mapDetailActionButton).context,
                                R.color.acceptedStatus
                        )
                // The driver section is hidden only for pending bookings.
                viewModel.driverView.set(View.GONE)
                findViewById<TextView>(R.id.mapDetailStatusLabel).text = BookingStatusEnum.PENDING.value.capitalize(
                    Locale.ROOT)
                BookingStatusEnum.PENDING.setColor(findViewById(R.id.mapDetailStatusLabel))
            }

            BookingStatusEnum.COMPLETED.value -> {
                findViewById<TextView>(R.id.mapDetailStatusLabel).text = BookingStatusEnum.COMPLETED.value.capitalize(Locale.ROOT)
                BookingStatusEnum.COMPLETED.setColor(findViewById(R.id.mapDetailStatusLabel))
            }

            BookingStatusEnum.SUCCESS.value -> {
                findViewById<Button>(R.id.mapDetailActionButton).visibility = View.GONE
                findViewById<TextView>(R.id.mapDetailStatusLabel).text = BookingStatusEnum.SUCCESS.value.capitalize(Locale.ROOT)
                BookingStatusEnum.SUCCESS.setColor(findViewById(R.id.mapDetailStatusLabel))
            }

            BookingStatusEnum.PACKING.value -> {
                findViewById<Button>(R.id.mapDetailActionButton).visibility = View.VISIBLE
                findViewById<Button>(R.id.mapDetailActionButton).text = "Confirm"
                findViewById<Button>(R.id.mapDetailActionButton).backgroundTintList =
                        ContextCompat.getColorStateList(
                                findViewById<Button>(R.id.mapDetailActionButton).context,
                                R.color.colorPrimary
                        )
                findViewById<TextView>(R.id.mapDetailStatusLabel).text = BookingStatusEnum.PACKING.value.capitalize(Locale.ROOT)
                BookingStatusEnum.PACKING.setColor(findViewById(R.id.mapDetailStatusLabel))
            }

            BookingStatusEnum.ACCEPTED.value -> {
                findViewById<Button>(R.id.mapDetailActionButton).visibility = View.VISIBLE
                findViewById<Button>(R.id.mapDetailActionButton).text = "Packaging"
                findViewById<Button>(R.id.mapDetailActionButton).backgroundTintList =
                        ContextCompat.getColorStateList(
                                findViewById<Button>(R.id.mapDetailActionButton).context,
                                R.color.packagingStatus
                        )
                findViewById<TextView>(R.id.mapDetailStatusLabel).text = BookingStatusEnum.ACCEPTED.value.capitalize(
                    Locale.ROOT)
                BookingStatusEnum.ACCEPTED.setColor(findViewById(R.id.mapDetailStatusLabel))
            }

            BookingStatusEnum.CANCEL.value -> {
                findViewById<TextView>(R.id.mapDetailStatusLabel).text = BookingStatusEnum.CANCEL.value.capitalize(Locale.ROOT)
                BookingStatusEnum.CANCEL.setColor(findViewById(R.id.mapDetailStatusLabel))
            }

            BookingStatusEnum.RETURN.value -> {
                findViewById<Button>(R.id.mapDetailActionButton).visibility = View.GONE
                findViewById<TextView>(R.id.mapDetailStatusLabel).text = BookingStatusEnum.RETURN.value.capitalize(Locale.ROOT)
                BookingStatusEnum.RETURN.setColor(findViewById(R.id.mapDetailStatusLabel))
            }
        }
    }

    /**
     * Fine or coarse location permission is enough to enable the my-location layer and draw the
     * markers.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without any location permission the map is left untouched
            return
        }
        val data = (intent.getSerializableExtra(PARAMETER_BOOKING) as? BookingModel)
        this.googleMap?.isMyLocationEnabled = true
        // Clears earlier markers before adding the two for this booking.
        this.googleMap?.clear()
        // A marker and camera move are made only when both coordinates are present. A value that
        // does not parse falls back to 0.0.
        data?.drop_of_lat?.let { myLat ->
            data.drop_of_lon?.let { myLon ->
                val mapLocation = LatLng(myLat.toDoubleOrNull() ?: 0.0 ,myLon.toDoubleOrNull() ?: 0.0)
                val cameraPosition = CameraPosition.Builder()
                    .target(mapLocation) // Sets the center of the map to the drop-off location
                    .zoom(15f)  // Sets the zoom
                    .build() // Creates a CameraPosition from the builder
                this.googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                val markerOptions = MarkerOptions().position(mapLocation)
                    .icon(BitmapDescriptorFactory.fromBitmap(generateSmallIcon(R.drawable.ic_location)))
                this.googleMap?.addMarker(markerOptions)
            }
        }
        // This animation runs after the drop-off one, so when both points exist the camera ends
        // centred on the pick-up point.
        data?.pick_up_lat?.let { myLat ->
            data.pick_up_lon?.let { myLon ->
                val mapLocation = LatLng(myLat.toDoubleOrNull() ?: 0.0 ,myLon.toDoubleOrNull() ?: 0.0)
                val cameraPosition = CameraPosition.Builder()
                    .target(mapLocation) // Sets the center of the map to the pick-up location
                    .zoom(15f) // Sets the zoom
                    .build() // Creates a CameraPosition from the builder
                this.googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                val markerOptions = MarkerOptions().position(mapLocation)
                    .icon(BitmapDescriptorFactory.fromBitmap(generateSmallIcon(R.drawable.ic_location_pickup)))
                this.googleMap?.addMarker(markerOptions)
            }
        }
    }

    /**
     * Decodes the drawable and scales it to a fixed 110 by 100 pixel marker icon without
     * filtering.
     */
    private fun generateSmallIcon(image: Int): Bitmap {
        val deviceIcon =
            BitmapFactory.decodeResource(this.resources, image)
        return Bitmap.createScaledBitmap(deviceIcon, 110, 100, false)
    }
}
