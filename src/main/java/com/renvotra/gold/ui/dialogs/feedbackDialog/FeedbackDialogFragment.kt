/*
 * Shows the feedback dialog and turns view-model events into actions: the layout gets the view
 * model through data binding, and the fragment watches its open-mail and dismiss events to launch
 * a send-text intent or close itself. The optional site is used only when the email body is built.
 */
package com.renvotra.gold.ui.dialogs.feedbackDialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.renvotra.R
import com.renvotra.databinding.ViewFeedbackDialogBinding
import com.renvotra.neware.model.SitesFromDbModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackDialogFragment(val site: SitesFromDbModel? = null): DialogFragment() {

    private val viewModel by viewModel<FeedbackDialogViewModel>()

    private lateinit var binding: ViewFeedbackDialogBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppDialogTheme)

        // The fragment itself is the owner, so these observers are registered once and last for
        // the fragment's whole life rather than for each created view.
        viewModel.openMailLiveData.observe(this) {
            openEmail()
        }

        viewModel.dismissLiveData.observe(this) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.view_feedback_dialog, container, false
        )
        // Lets LiveData used in layout expressions update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    private fun openEmail() {
        val intent = Intent(Intent.ACTION_SEND)

        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, viewModel.getEmailSubject())
        intent.putExtra(Intent.EXTRA_TEXT, viewModel.getEmailBody(site))

        // requireActivity throws if the fragment is no longer attached when the event arrives.
        requireActivity().startActivity(intent)
    }
}
