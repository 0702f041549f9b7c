package com.example.azda.ui.activity.updateProfile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.example.azda.R
import com.example.azda.core.base.BaseActivity
import com.example.azda.core.utils.Constants
import com.example.azda.core.utils.failure
import com.example.azda.core.utils.observe
import com.example.azda.databinding.ActivityUpdatProfileBinding
import com.sangcomz.fishbun.FishBun
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateProfileActivity : Hilt_UpdateProfileActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, UpdateProfileActivity::class.java))
        }
    }

    private val viewModel: UpdateProfileViewModel by viewModels()
    private val binding: ActivityUpdatProfileBinding by binding(R.layout.activity_updat_profile)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        failure(viewModel.failure, ::handleFailure)
        observe(viewModel.isLoading, ::setLoading)
        binding.apply {
            lifecycleOwner = this@UpdateProfileActivity
            vm = viewModel
            setContentView(root)
        }
        onSetUpCustomsToolbar("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results return before updatedImage is called; a cancelled camera shot deletes
        // the empty MediaStore row made for it.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == Constants.REQUEST_IMAGE_CAPTURE) viewModel.imageUriCamera?.let { contentResolver.delete(it, null, null) }
            return
        } else if (requestCode == Constants.REQUEST_IMAGE_CAPTURE) {
            // Camera capture result
            viewModel.imagePaths = ArrayList()
            // imageUriCamera must be set before the camera starts, or this throws. Only the latest
            // capture is kept, so it is the one shown and uploaded.
            viewModel.pathUri.clear()
            viewModel.pathUri.add(viewModel.imageUriCamera!!)
            for (uri in viewModel.pathUri) {
                viewModel.imagePaths.add(uri.toString())
            }
        } else if (requestCode == FishBun.BUNDLE_REQUEST_CODE) {
            // Image picker result
            viewModel.imagePaths = ArrayList()
            // data must be non-null here; a missing INTENT_PATH extra leaves imagePaths empty.
            val paths = data!!.getParcelableArrayListExtra<Parcelable>(FishBun.INTENT_PATH)
            if (paths != null) {
                for (uri in paths) {
                    viewModel.imagePaths.add(uri.toString())
                }
            }
        }
        // Any other request code with RESULT_OK still reaches this with imagePaths unchanged.
        viewModel.updatedImage()
    }
}
