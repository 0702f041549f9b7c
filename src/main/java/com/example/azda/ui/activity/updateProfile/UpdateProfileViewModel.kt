/*
 * Backs a profile edit screen. At construction it copies the stored profile from Realm into
 * observable fields. A bottom sheet lets the user choose an image from the gallery or the camera,
 * and each is opened only after its permission request. On update, any picked images are uploaded
 * as multipart parts and the first returned path is sent with the new name and phone through
 * changeProfile. With no picked images, the stored image path is sent instead. A successful save
 * replaces the stored profile and finishes the activity.
 */
package com.example.azda.ui.activity.updateProfile

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.example.azda.R
import com.example.azda.core.base.BaseViewModel
import com.example.azda.core.extension.getActivityContext
import com.example.azda.core.realm.RealmDatabase
import com.example.azda.core.utils.Constants
import com.example.azda.core.utils.Failure
import com.example.azda.data.configuration.NetworkHandler
import com.example.azda.data.models.ProfileDataModel
import com.example.azda.data.repository.login.LoginRepository
import com.example.azda.data.repository.upload.UploadRepository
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
import java.io.ByteArrayOutputStream
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UpdateProfileViewModel(
    private val networkHandler: NetworkHandler,
    private val realm: RealmDatabase,
    private val uploadRepository: UploadRepository,
    private val loginRepository: LoginRepository
) : BaseViewModel() {
    var nameText = ObservableField<String>("")
    var phoneText = ObservableField<String>("")
    var imageUrl = ObservableField<String>("")
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set by openCamera to the new MediaStore entry that the camera app is told to write into, and
     * kept until the next camera launch.
     */
    var imageUriCamera: Uri? = null
    /**
     * Each entry is parsed with Uri.parse and opened through the content resolver, so it must be a
     * URI string. Empty entries are skipped at upload, and only the first entry is previewed.
     */
    var imagePaths: ArrayList<String> = ArrayList()
    /**
     * Passed to the picker as the already-selected images, so they appear checked when it reopens.
     */
    var pathUri: ArrayList<Uri> = ArrayList()
    /**
     * Runs once, so later changes to the stored profile are not shown until a new instance is
     * created.
     */
    init {
        getProfile().let {
            nameText.set(it.name)
            phoneText.set(it.phone)
            imageUrl.set(it.image_path)
        }
    }

    /**
     * Called at each step instead of caching the result, so every read sees the current stored
     * record.
     */
    private fun getProfile(): ProfileDataModel {
        return realm.find(
            Constants.PROFILE_ID,
            ProfileDataModel()
        )
    }

    override fun onCleared() {
        // Closes the most recently created sheet so it does not outlive the screen.
        bottomSheetDialog?.dismiss()
        super.onCleared()
    }
    fun onUpdatedAction(view: View) {
        uploadImage(view.context)
    }

    fun onUploadAction(view: View) {
        showPopupGallery(view.context)
    }

    private fun uploadImage(context:Context){
        // Picked images are uploaded first. Otherwise the stored path is reused, and a null path
        // becomes an empty string.
        if (imagePaths.size > 0) {
            val parts = ArrayList<MultipartBody.Part>()
            for (i in imagePaths) {
                if (i.isNotEmpty()) {
                    // Each non-empty entry is scaled and encoded. All parts share the field name
                    // image[], so they are sent as one array field.
                    val bytes = resizeImage(context, i)
                    val requestFile: RequestBody =
                        bytes.toRequestBody("image/*".toMediaTypeOrNull())
                    parts.add(
                        MultipartBody.Part.createFormData(
                            "image[]",
                            "image_" + Date() + ".jpeg",
                            requestFile
                        )
                    )
                }
            }
            // Still runs when every entry was empty, in which case parts is empty.
            uploadFile(context, parts)
        }else{
            updateProfile(context,getProfile().image_path.orEmpty())
        }
    }
    fun updateProfile(context: Context, image:String) {
        // Connectivity is checked with applicationContext, and the passed context is used only to
        // finish the activity.
        val isConnected =
            networkHandler.isConnected(applicationContext)
        if (isConnected) {
            showLoading()
            val name = nameText.get().orEmpty()
            val phone = phoneText.get().orEmpty()
            // Replaces any earlier reference held in mDisposable.
            mDisposable = loginRepository.changeProfile(getProfile().id.toString(), phone,image, name)
                .subscribe({
                    hideLoading()
                    val profile = getProfile()
                    // Builds a fresh record from the current one, changing only name, phone and
                    // image path to the values just sent.
                    val model = ProfileDataModel().also {
                        it.id = profile.id
                        it.name = name
                        it.phone = phone
                        it.status = profile.status
                        it.role = profile.role
                        it.code = profile.code
                        it.message = profile.message
                        it.image_path = image
                    }
                    // Deleting all records before saving leaves exactly one stored profile.
                    realm.deleteAll(ProfileDataModel())
                    realm.saveOrUpdate(model)
                    context.getActivityContext().finish()
                }) { throwable ->
                    hideLoading()
                    handleFailure(Failure.NonExistentErrorString(message = throwable.localizedMessage.orEmpty()))
                }

        } else {
            // On the upload path, uploadFile has already shown loading, so this clears it when the
            // connection drops between the two requests.
            hideLoading()
            handleFailure(Failure.NetworkConnection)
        }
    }

    private fun uploadFile(context: Context,imageUrl:List<MultipartBody.Part>) {
        if (networkHandler.isConnected(applicationContext)) {
            // Loading is not hidden on success, because updateProfile continues the flow and hides
            // it in its own callbacks.
            mDisposable = uploadRepository.image(imageUrl).doOnSubscribe {
                showLoading()
            }
                .subscribe({
                    // Only the first returned path is used, even though the picker allows up to
                    // three images.
                    updateProfile(context,it[0])
                }) { throwable ->
                    hideLoading()
                    handleFailure(Failure.NonExistentErrorString(message = throwable.localizedMessage.orEmpty()))
                }
        } else {
            hideLoading()
            handleFailure(Failure.NetworkConnection)
        }
    }

    /**
     * Decodes the stream, scales it to exactly 550x550 regardless of aspect ratio, and encodes it
     * as PNG. For example, a 1100x550 photo is squeezed horizontally by half. The quality argument
     * has no effect for PNG.
     */
    private fun resizeImage(context: Context, filePath: String?): ByteArray {
        val bit = context.contentResolver.openInputStream(Uri.parse(filePath))?.use {
            BitmapFactory.decodeStream(it)
        }

        val res = Bitmap.createScaledBitmap(bit, 550, 550, true)
        val stream = ByteArrayOutputStream()
        res.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * Shows the first picked image as the preview by placing its URI string in imageUrl.
     */
    fun updatedImage(){
        if (imagePaths.size > 0) {
            imageUrl.set(imagePaths[0])
        }
    }

    private fun showPopupGallery(context: Context) {
        // A new sheet is created on every call and replaces the previous reference, so onCleared
        // reaches only the latest one.
        bottomSheetDialog = BottomSheetDialog(context)
        val sheetView: View = LayoutInflater.from(context).inflate(
            R.layout.layout_handin_add_photo_dialog,
            null
        )
        bottomSheetDialog?.setContentView(sheetView)
        bottomSheetDialog?.show()
        val cancel = sheetView.findViewById<TextView>(R.id.cancel)
        cancel.setOnClickListener {
            // hide keeps the dialog object, so the bottom sheet can be shown again without
            // rebuilding it.
            bottomSheetDialog?.hide()
        }
        val photo = sheetView.findViewById<TextView>(R.id.text_photo)
        photo.setOnClickListener {
            bottomSheetDialog?.hide()
            pickImageFromGallery(context)
        }
        sheetView.findViewById<TextView>(R.id.text_camera).setOnClickListener {
            bottomSheetDialog?.hide()
            takePictureIntent(context)
        }
    }

    private fun takePictureIntent(context: Context) {
        // The camera opens only when every listed permission is granted, and a denial does
        // nothing.
        Dexter.withContext(context).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                if (report!!.areAllPermissionsGranted()) {
                    openCamera(context)
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                // Continuing lets the system prompt appear without showing a custom rationale
                // first.
                token?.continuePermissionRequest()
            }

        }).check()
    }

    private fun openCamera(context: Context) {
        // Inserting empty ContentValues creates a blank image row whose URI the camera fills in.
        imageUriCamera =
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriCamera)
        // The activity's result handling must check REQUEST_IMAGE_CAPTURE to pick up this photo.
        context.getActivityContext().startActivityForResult(takePictureIntent, Constants.REQUEST_IMAGE_CAPTURE)
    }


    private fun pickImageFromGallery(context:Context) {
        // ask for storage permission before opening the gallery
        Dexter.withContext(context)
            .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    openGallery(context)
                }
                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    // A denial is only printed, and the gallery stays closed.
                    println("onPermissionDenied: $response")
                }
                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                }
            })
            .check()
    }

    private fun openGallery(context: Context){
        // Opens a picker with two columns, up to three images, a detail view and no in-picker
        // camera. The selection is returned to the hosting activity, not to this class.
        FishBun.with(context.getActivityContext())
            .setImageAdapter(GlideAdapter())
            .setPickerSpanCount(2)
            .setActionBarColor(ContextCompat.getColor(context, R.color.colorPrimary), ContextCompat.getColor(context, R.color.colorPrimary), true)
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
}
