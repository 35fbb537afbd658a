/*
 * Collects the installer's billing details, either as a private person or as a company, and
 * registers them through a billing request before unlocking a panel. On creation it fills the form
 * from the billing details held by RuntimeStatusManager, or from a new empty object, and loads the
 * billing country list for the country picker. The shared mBillingDetails object carries the
 * chosen type, country and field values through toggleTypeSelector, validation, optional VAT
 * verification and saving. Only a save that returns a customer id ends the screen with RESULT_OK;
 * every other exit leaves RESULT_CANCELED.
 */
package com.renvotra.gold.Activities.installer_access.unlockPanel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.renvotra.gold.Activities.BillingCountrySelectionActivity;
import com.renvotra.gold.Activities.InstallerBaseActivity;
import com.renvotra.gold.CustomViews.LoadingScreenDialog;
import com.renvotra.gold.CustomViews.TextInputSpinner;
import com.renvotra.gold.Managers.InstallerPreferencesManager;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Models.CountriesV5ApiResponse;
import com.renvotra.gold.Models.Country;
import com.renvotra.gold.Models.CustomerV5ApiResponse;
import com.renvotra.gold.customs.TextInputEditText;
import com.renvotra.gold.utils.generalSettings.model.ClientBillingDetails;
import com.renvotra.gold.volley.BasicRequest;
import com.renvotra.gold.volley.SwanGetBillingCountries;
import com.renvotra.gold.volley.SwanSetInstallerBilling;
import com.renvotra.gold.volley.VatValidationRequest;
import com.renvotra.insitegoldv2.R;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class UnlockPanelBillingDetailsActivity extends InstallerBaseActivity {

    /**
     * Request code used to start BillingCountrySelectionActivity; onActivityResult matches on it
     * to apply the chosen country.
     */
    public static final int REQUEST_CODE_SELECT_COUNTRY = 110;
    @BindView(com.renvotra.R.id.firstName)
    TextInputEditText firstName;
    @BindView(com.renvotra.R.id.lastName)
    TextInputEditText lastName;
    @BindView(R.id.address1)
    TextInputEditText address1;
    @BindView(R.id.address2)
    TextInputEditText address2;
    @BindView(com.renvotra.R.id.city)
    TextInputEditText city;
    @BindView(com.renvotra.R.id.zipCode)
    TextInputEditText zipCode;
    @BindView(com.renvotra.R.id.country)
    TextInputSpinner country;
    @BindView(R.id.companyName)
    TextInputEditText companyName;
    @BindView(com.renvotra.R.id.vatNumber)
    TextInputEditText vatNumber;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(com.renvotra.R.id.companyDetailsContainer)
    LinearLayout companyDetailsContainer;
    @BindView(com.renvotra.R.id.option1)
    RelativeLayout option1;
    @BindView(com.renvotra.R.id.option2)
    RelativeLayout option2;
    @BindView(com.renvotra.R.id.country2)
    TextInputSpinner country2;
    @BindView(com.renvotra.R.id.euFlag)
    ImageView euFlag;
    /**
     * Working billing record edited by this form; its isCompany flag decides which fields are
     * shown, validated and sent, and its country decides whether VAT applies.
     */
    ClientBillingDetails mBillingDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.renvotra.R.layout.activity_unlock_panel_billing_details);
        ButterKnife.bind(this);
        // Set before anything else so that leaving the screen in any way other than a successful
        // save reports a cancel to the caller.
        setResult(RESULT_CANCELED);
        // Must run after binding, because it reaches into the bound views; updateContents follows
        // because it calls toggleTypeSelector, which needs those views and the loaded details.
        initViews();
        updateContents();
        setTitle(TranslationManager.getString(com.renvotra.R.string.billing_information));
        // Started last; the form is already usable while the country list loads behind the loading
        // dialog.
        getCountryList();
    }

    /**
     * Sets up the ten text fields so that typing into any of them removes its error mark. It also
     * turns both country fields into click targets that open the country picker instead of
     * accepting typed text.
     */
    void initViews() {
        final List<TextInputEditText> viewList = Arrays.asList(
                country2.editText,
                companyName,
                vatNumber,
                firstName,
                lastName,
                address1,
                address2,
                city,
                zipCode,
                country.editText
        );

        for (final TextInputEditText view : viewList) {
            // The watcher sits on the inner edit view, so an error shown by markError disappears
            // on the first keystroke in that field.
            view.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    view.clearError();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        // The country fields are picked through a separate screen, so their built-in spinners are
        // hidden and only the text part stays visible.
        country.spinner.setVisibility(View.GONE);
        country2.spinner.setVisibility(View.GONE);

        // Tapping the inner text view would not trigger the click listener on the outer container,
        // so both inner views forward to onCountryClick as well.
        country.editText.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCountryClick(v);
            }
        });
        country2.editText.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCountryClick(v);
            }
        });
    }

    /**
     * Copies the stored billing details into the form, or starts from an empty record when none
     * are stored, then applies the type-dependent layout.
     */
    void updateContents() {
        mBillingDetails = RuntimeStatusManager.getInstance().getClientBillingDetails();
        if (mBillingDetails == null) {
            mBillingDetails = new ClientBillingDetails();
        }

        firstName.setText(mBillingDetails.firstName);
        lastName.setText(mBillingDetails.lastName);
        address1.setText(mBillingDetails.address1);
        address2.setText(mBillingDetails.address2);
        city.setText(mBillingDetails.city);
        zipCode.setText(mBillingDetails.zipCode);
        // Both country fields show the same single country; an unset country shows as an empty
        // string.
        country.setText(mBillingDetails.country != null ? mBillingDetails.country.getName() : "");
        country2.setText(mBillingDetails.country != null ? mBillingDetails.country.getName() : "");
        companyName.setText(mBillingDetails.companyName);
        vatNumber.setText(mBillingDetails.vatNumber);

        toggleTypeSelector();
    }

    /**
     * Fetches the billing countries and passes them to
     * BillingCountrySelectionActivity.setCountryList before the picker is opened. A failed request
     * or an unparseable reply only closes the dialog and leaves no message.
     */
    void getCountryList() {
        final LoadingScreenDialog loadingScreenDialog = LoadingScreenDialog.show(this, null);

        SwanGetBillingCountries request = new SwanGetBillingCountries(new BasicRequest.ResponseListener() {
            @Override
            public void onResponse(BasicRequest.Response response) {
                // If the activity is already finishing, the reply is ignored, including dismissing
                // the dialog.
                if (!isFinishing()) {
                    loadingScreenDialog.dismiss();

                    if (response.isSuccess()) {
                        CountriesV5ApiResponse countriesResponse = CountriesV5ApiResponse.fromJSON(response.data, CountriesV5ApiResponse.class);
                        if (countriesResponse != null && countriesResponse.data != null) {
                            BillingCountrySelectionActivity.setCountryList(countriesResponse.data);
                        }
                    }
                }
            }
        });
        request.execute(this);
    }
    /**
     * Applies the private or company layout from mBillingDetails.isCompany. It recolours the two
     * option bullets and labels, shows or hides the company block and the private country field,
     * and shows the VAT field and EU flag only for a company with an EU country. Afterwards it
     * resets hints, errors and focus. It is called on start, on each type change and after each
     * country pick.
     */
    void toggleTypeSelector() {

        // Keeps the soft keyboard closed after the layout switch.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ((ImageView) option1.findViewById(com.renvotra.R.id.bullet)).setColorFilter(
                getResources().getColor(
                        mBillingDetails.isCompany ? com.renvotra.R.color.media_files_group_action_btn_disabled : com.renvotra.R.color.media_files_download_progress_color));
        ((TextView) option1.findViewById(R.id.label)).setTextColor(
                getResources().getColor(
                        mBillingDetails.isCompany ? com.renvotra.R.color.media_files_group_action_btn_enabled : com.renvotra.R.color.media_files_list_item_label_color));
        ((ImageView) option2.findViewById(com.renvotra.R.id.bullet)).setColorFilter(
                getResources().getColor(
                        mBillingDetails.isCompany ? com.renvotra.R.color.media_files_download_progress_color : com.renvotra.R.color.media_files_group_action_btn_disabled));
        ((TextView) option2.findViewById(R.id.label)).setTextColor(
                getResources().getColor(
                        mBillingDetails.isCompany ? com.renvotra.R.color.media_files_list_item_label_color : com.renvotra.R.color.media_files_group_action_btn_enabled));

        // Company mode shows the company block and hides the private country field; private mode
        // does the reverse.
        companyDetailsContainer.setVisibility(mBillingDetails.isCompany ? View.VISIBLE : View.GONE);
        country.setVisibility(mBillingDetails.isCompany ? View.GONE : View.VISIBLE);
        // Example: a company with a non-EU country, or with no country at all, hides both the VAT
        // field and the flag, because isEUCountry returns false.
        vatNumber.setVisibility(mBillingDetails.isCompany && isEUCountry() ? View.VISIBLE : View.GONE);
        euFlag.setVisibility(mBillingDetails.isCompany && isEUCountry() ? View.VISIBLE : View.GONE);

        // Keep the VAT text clear of the EU flag drawn over the field's right edge
        vatNumber.post(new Runnable() {
            @Override
            public void run() {
                // The flag's width is only known after layout, hence the posted Runnable; a
                // visible flag 40 px wide gives the field 50 px of right padding, a hidden one
                // gives 0.
                vatNumber.editText.setPadding(
                        vatNumber.editText.getPaddingLeft(),
                        vatNumber.editText.getPaddingTop(),
                        euFlag.getVisibility() == View.VISIBLE ? euFlag.getWidth() + 10 : 0,
                        vatNumber.editText.getPaddingBottom()
                );
            }
        });

        // Errors and focus are cleared on each toggle, so switching type drops error marks left by
        // an earlier failed submit.
        updateRequiredMarkers();
        clearErrors();
        clearFocus();
    }

    /**
     * Adds an asterisk to the hints of the fields that isValidForm requires; address2 and the VAT
     * number get none, matching that they are never required.
     */
    void updateRequiredMarkers() {
        country2.setHint(TranslationManager.getString(com.renvotra.R.string.country) + "*");

        companyName.setHint(TranslationManager.getString(com.renvotra.R.string.company_name) + "*");

        firstName.setHint(TranslationManager.getString(com.renvotra.R.string.first_name) + "*");
        lastName.setHint(TranslationManager.getString(com.renvotra.R.string.last_name) + "*");
        address1.setHint(TranslationManager.getString(com.renvotra.R.string.address1) + "*");
        city.setHint(TranslationManager.getString(com.renvotra.R.string.city) + "*");
        zipCode.setHint(TranslationManager.getString(com.renvotra.R.string.zip_code) + "*");
        country.setHint(TranslationManager.getString(com.renvotra.R.string.country) + "*");
    }

    /**
     * Removes focus from the same ten fields that initViews watches, so no field stays active
     * after the layout switch.
     */
    void clearFocus() {
        final List<TextInputEditText> viewList = Arrays.asList(
                country2.editText,
                companyName,
                vatNumber,
                firstName,
                lastName,
                address1,
                address2,
                city,
                zipCode,
                country.editText
        );

        for (final TextInputEditText view : viewList) {
            view.clearFocus();
        }
    }

    /**
     * Clears error marks on all ten fields, including ones that are hidden in the current mode.
     */
    void clearErrors() {
        final List<TextInputEditText> viewList = Arrays.asList(
                country2.editText,
                companyName,
                vatNumber,
                firstName,
                lastName,
                address1,
                address2,
                city,
                zipCode,
                country.editText
        );

        for (final TextInputEditText view : viewList) {
            view.clearError();
        }
    }

    /**
     * False whenever no country has been chosen yet, so VAT handling needs a selected EU country.
     */
    boolean isEUCountry() {
        return mBillingDetails.country != null && mBillingDetails.country.isEuCountry();
    }

    @OnClick({com.renvotra.R.id.option1, com.renvotra.R.id.option2})
    @Optional
    void onOptionClick(View view) {
        // Only option2 selects company; any other view id, in practice option1, selects private.
        mBillingDetails.isCompany = view.getId() == com.renvotra.R.id.option2;
        toggleTypeSelector();
    }

    @OnClick(R.id.submitBtn)
    void onSubmitBtnClick() {
        // Nothing is copied into mBillingDetails unless every required field passes; isValidForm
        // marks the failing fields itself.
        if (isValidForm()) {
            mBillingDetails.firstName = firstName.getText().toString().trim();
            mBillingDetails.lastName = lastName.getText().toString().trim();
            mBillingDetails.address1 = address1.getText().toString().trim();
            mBillingDetails.address2 = address2.getText().toString().trim();
            mBillingDetails.city = city.getText().toString().trim();
            mBillingDetails.zipCode = zipCode.getText().toString().trim();
            // In private mode the company name and VAT number are blanked, so values typed earlier
            // in company mode are not sent.
            mBillingDetails.companyName = mBillingDetails.isCompany ? companyName.getText().toString().trim() : "";
            mBillingDetails.vatNumber = mBillingDetails.isCompany ? vatNumber.getText().toString().trim() : "";

            // The VAT number is checked remotely only for an EU company with a non-empty number;
            // an empty number in that case goes straight to saving without verification.
            if (mBillingDetails.isCompany && isEUCountry() && !TextUtils.isEmpty(mBillingDetails.vatNumber)) {
                verifyVatNumber();
            } else {
                saveAndClose();
            }
        }
    }

    @OnClick({com.renvotra.R.id.country, com.renvotra.R.id.country2})
    public void onCountryClick(View view) {
        Intent intent = new Intent(this, BillingCountrySelectionActivity.class);
        intent.putExtra("country", mBillingDetails.country != null ? mBillingDetails.country.toJSON().toString() : "");
        intent.putExtra("isInstaller", true);
        startActivityForResult(intent, REQUEST_CODE_SELECT_COUNTRY);
    }

    /**
     * Checks all required fields in one pass without stopping at the first failure, so every bad
     * field is marked and a single toast covers them all.
     */
    boolean isValidForm() {

        boolean isValid = true;

        final String firstNameValue = firstName.getText().toString().trim();
        final String lastNameValue = lastName.getText().toString().trim();
        final String address1Value = address1.getText().toString().trim();
        final String cityValue = city.getText().toString().trim();
        final String zipCodeValue = zipCode.getText().toString().trim();
        final String companyNameValue = companyName.getText().toString().trim();

        // Names and city need at least 2 trimmed characters, address1 and zip code at least 3; for
        // example a zip code of "12" fails and "123" passes.
        if (TextUtils.isEmpty(firstNameValue) || firstNameValue.length() < 2) {
            firstName.markError();
            isValid = false;
        }
        if (TextUtils.isEmpty(lastNameValue) || lastNameValue.length() < 2) {
            lastName.markError();
            isValid = false;
        }
        if (TextUtils.isEmpty(address1Value) || address1Value.length() < 3) {
            address1.markError();
            isValid = false;
        }
        if (TextUtils.isEmpty(cityValue) || cityValue.length() < 2) {
            city.markError();
            isValid = false;
        }
        if (TextUtils.isEmpty(zipCodeValue) || zipCodeValue.length() < 3) {
            zipCode.markError();
            isValid = false;
        }
        // Each mode checks only the country field it shows: country for private, country2 for
        // company.
        if (!mBillingDetails.isCompany && TextUtils.isEmpty(country.getText())) {
            country.markError();
            isValid = false;
        }
        if (mBillingDetails.isCompany && TextUtils.isEmpty(country2.getText())) {
            country2.markError();
            isValid = false;
        }
        // The company name only needs to be non-empty; it has no minimum length.
        if (mBillingDetails.isCompany && TextUtils.isEmpty(companyNameValue)) {
            companyName.markError();
            isValid = false;
        }

        if (!isValid) {
            Toast.makeText(
                    this,
                    TranslationManager.getString(com.renvotra.R.string.settings_activity_fill_all_the_filleds),
                    Toast.LENGTH_SHORT
            ).show();
        }

        return isValid;
    }

    /**
     * Sends the billing details with the installer email from InstallerPreferencesManager. Success
     * requires a successful response, a parsed body, and data that carries a non-empty customerId.
     * Any other outcome keeps the screen open and shows a toast.
     */
    void saveAndClose() {

        final LoadingScreenDialog loadingScreenDialog = LoadingScreenDialog.show(this, null);

        String email = InstallerPreferencesManager.Companion.getInstance(this).getInstallerEmail();

        SwanSetInstallerBilling request = new SwanSetInstallerBilling(email, mBillingDetails, new BasicRequest.ResponseListener() {
            @Override
            public void onResponse(BasicRequest.Response response) {
                Timber.e("Request * url = " + response.url + " * body = " + response.postBody + " * result = " + response.data);

                if (!isFinishing()) {
                    loadingScreenDialog.dismiss();

                    String message = "";
                    if (response.isSuccess()) {

                        CustomerV5ApiResponse customerResponse = CustomerV5ApiResponse.fromJSON(response.data, CustomerV5ApiResponse.class);
                        if (customerResponse != null) {
                            // A parsed reply without a customer id uses the server's error text;
                            // when that text is empty, the generic message further down is used.
                            if (customerResponse.data == null || TextUtils.isEmpty(customerResponse.data.customerId)) {
                                message = customerResponse.getError();
                            } else {
                                // The customer id is stored on the record before it is saved to
                                // RuntimeStatusManager, so the saved details include it.
                                mBillingDetails.customerId = customerResponse.data.customerId;
                                RuntimeStatusManager.getInstance().setClientBillingDetails(mBillingDetails);
                                setResult(RESULT_OK);
                                finish();
                                // Returns early so that the error toast below is reached only on
                                // failure.
                                return;
                            }
                        }
                    }

                    // Covers a failed request, an unparseable body and an empty server error,
                    // which all end with the same generic message.
                    if (TextUtils.isEmpty(message)) {
                        message = TranslationManager.getString(com.renvotra.R.string.there_was_a_general_error_with_the_request);
                    }

                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        request.execute(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_SELECT_COUNTRY) {
            // Runs for any result code; when no data comes back the previous country stays, but
            // the lines below still run.
            if (data != null) {
                mBillingDetails.country = Country.fromJSON(data.getStringExtra("country"), Country.class);
            }
            country.setText(mBillingDetails.country != null ? mBillingDetails.country.getName() : "");
            country2.setText(mBillingDetails.country != null ? mBillingDetails.country.getName() : "");
            // The VAT number is cleared after each return from the picker, because a number
            // entered for one country is not checked again for another.
            vatNumber.setText("");
            // Re-evaluates whether the VAT field and flag apply to the new country.
            toggleTypeSelector();
        }
    }

    /**
     * Sends the country code, or an empty string when no country is set, with the VAT number for
     * validation, and only a valid answer leads on to saveAndClose.
     */
    void verifyVatNumber() {
        final LoadingScreenDialog loadingScreenDialog = LoadingScreenDialog.show(this, null);

        VatValidationRequest request = new VatValidationRequest(
                mBillingDetails.country != null ? mBillingDetails.country.getCode() : "",
                mBillingDetails.vatNumber,
                new BasicRequest.ResponseListener() {
                    @Override
                    public void onResponse(BasicRequest.Response response) {
                        if (!isFinishing()) {
                            loadingScreenDialog.dismiss();

                            if (response.isSuccess()) {

                                VatValidationRequest.VatValidationResponse validationResponse = VatValidationRequest.VatValidationResponse.fromData(response.data);
                                // An invalid number marks the VAT field and stays on the form, so
                                // the user can correct the number and submit again.
                                if (validationResponse.valid) {
                                    saveAndClose();
                                } else {
                                    vatNumber.markError();
                                    Toast.makeText(getApplicationContext(), TranslationManager.getString(com.renvotra.R.string.invalid_vat_number), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // A failed validation request does not fall back to saving; the
                                // user has to submit again.
                                Toast.makeText(getApplicationContext(), TranslationManager.getString(com.renvotra.R.string.there_was_a_general_error_with_the_request), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
        );
        request.execute(this);
    }
}
