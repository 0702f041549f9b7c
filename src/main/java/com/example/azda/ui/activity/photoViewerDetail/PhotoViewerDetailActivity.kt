/*
 * Opens a swipeable full-screen viewer over a list of image paths. createIntent packs the list and
 * the start index into extras under private keys, and onCreate reads them back with the same keys
 * into a PhotoViewerAdapter.
 */
package com.example.azda.ui.activity.photoViewerDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.azda.R
import com.example.azda.core.base.BaseActivity
import com.example.azda.databinding.ActivityPhotoViewerDetailBinding

class PhotoViewerDetailActivity : BaseActivity() {

    private val binding: ActivityPhotoViewerDetailBinding by binding(R.layout.activity_photo_viewer_detail)

    companion object {
        private const val PARAMETER_PATHS = "PARAMETER_PATHS"
        private const val PARAMETER_POSITION = "PARAMETER_POSITION"

        /**
         * The viewer opens on paths[position] and swipes to the others.
         */
        fun createIntent(context: Context, paths: ArrayList<String>, position: Int): Intent {
            return Intent(context, PhotoViewerDetailActivity::class.java).apply {
                // The extra takes an ArrayList, which is why the parameter is that type rather
                // than List.
                putStringArrayListExtra(PARAMETER_PATHS, paths)
                putExtra(PARAMETER_POSITION, position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing list shows no photo; a missing position starts at the first one.
        binding.viewpager.adapter = PhotoViewerAdapter(intent.getStringArrayListExtra(PARAMETER_PATHS) ?: arrayListOf())
        // Set after the adapter, because ViewPager ignores an index while it has none; an index
        // past the end, e.g. 5 with three paths, is clamped to the last page.
        binding.viewpager.currentItem = intent.getIntExtra(PARAMETER_POSITION, 0)
    }
}
