/*
 * Shows an update prompt whose texts and button actions come from MandatoryUpdateViewModel.
 * onCreate binds the layout and maps the view model's three events to opening the store, closing
 * all activities in the task, or returning a cancel result. It then passes the intent's JSON
 * version data to setData. Back presses do nothing.
 */
package com.renvotra.gold.ui.screens.mandatoryUpdate

import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.renvotra.R
import com.renvotra.databinding.ActivityMandatoryUpdateBinding
import com.renvotra.gold.Models.AppVersionResponse
import com.renvotra.gold.openPlayStore
import com.renvotra.neware.model.BasicConvertibleObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MandatoryUpdateActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_DATA = "data"

        /**
         * Sent back only via the dismiss event, which is raised when the update is not mandatory.
         */
        const val RESULT_CODE_MANDATORY_UPDATE_CANCELED = 5001
    }

    override fun onBackPressed() {
        // disable back button
    }

    private lateinit var binding: ActivityMandatoryUpdateBinding

    private val viewModel: MandatoryUpdateViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_mandatory_update)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mandatory_update)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.openStoreLiveData.observe(this) {
            openPlayStore(this, packageName)
        }

        viewModel.closeAppLiveData.observe(this) {
            finishAffinity()
        }

        viewModel.dismissLiveData.observe(this) {
            setResult(RESULT_CODE_MANDATORY_UPDATE_CANCELED)
            finish()
        }

        // If the extra is missing or does not parse, the view model keeps the texts built in its
        // init.
        intent.getStringExtra(EXTRA_DATA)?.let { json ->
            BasicConvertibleObject.fromJSON(json, AppVersionResponse::class.java)?.let { appVersionResponse ->
                viewModel.setData(appVersionResponse)
            }
        }
    }
}
