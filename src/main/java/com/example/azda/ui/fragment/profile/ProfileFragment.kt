/*
 * Shows the profile screen. The layout is inflated through data binding with the view model
 * attached, so bound views and click handlers read from it directly. A switch forwards its checked
 * state to the view model's pusher manager, and the profile fields are reloaded on each resume.
 */
package com.example.azda.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import androidx.fragment.app.viewModels
import com.example.azda.R
import com.example.azda.databinding.FragmentProfileBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    private lateinit var binding: FragmentProfileBinding
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(layoutInflater).apply {
            vm = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Switch>(R.id.profileFragmentSwtich).setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                viewModel.pusherManager.setEnable(isChecked)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The view model's init has already loaded the profile once; this repeats the read so that
        // changes stored while another screen was in front show up here.
        viewModel.updateProfile()
    }
}
