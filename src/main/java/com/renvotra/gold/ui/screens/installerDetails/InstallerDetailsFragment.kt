/*
 * Shows an installer's details, selected by an email navigation argument, by binding the layout to
 * a Koin-provided view model and turning the view model's events into email and phone intents.
 * onCreate subscribes to the two LiveData streams and then starts loading with the email.
 * onCreateView inflates the data-bound layout and sets the activity title.
 */
package com.renvotra.gold.ui.screens.installerDetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentInstallerDetailsBinding
import com.renvotra.gold.Managers.TranslationManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstallerDetailsFragment : Fragment() {
    private lateinit var binding: FragmentInstallerDetailsBinding
    private val viewModel: InstallerDetailsViewModel by viewModel()
    private val args: InstallerDetailsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the lifecycle owner, so these observers are registered once per
        // fragment instance and stay in place while the fragment's view is destroyed and
        // recreated.
        viewModel.sendEmailLiveData.observe(this, Observer { sendEmail(it) })
        viewModel.dialPhoneNumberLiveData.observe(this, Observer { dialPhoneNumber(it) })

        // The email argument is nullable and is passed to the view model as it is.
        viewModel.loadData(args.email)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_installer_details,
                container,
                false
            )
        // With the view's lifecycle as owner, LiveData bound in the layout updates the views only
        // while they exist.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        requireActivity().title = TranslationManager.getString(R.string.installer_details)

        return binding.root
    }

    private fun sendEmail(email: String) {
        // A SENDTO intent with a mailto URI limits the chooser to email apps, and Uri.fromParts
        // encodes the address for the URI.
        val emailActivity = Intent(
            Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", email, null
            )
        )
        startActivity(
            Intent.createChooser(
                emailActivity,
                TranslationManager.getString(R.string.send_email_chooser)
            )
        )
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        startActivity(intent)
    }
}
