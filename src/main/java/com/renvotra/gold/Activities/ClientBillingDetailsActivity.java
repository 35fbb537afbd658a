/*
 * Lets the user enter billing details either as a private person or as a company, prefilled from
 * the ClientBillingDetails held by RuntimeStatusManager. mBillingDetails is the shared working
 * state: the option rows flip isCompany, the country picker replaces its country, and submit
 * copies the trimmed fields into it. On start the screen fetches the billing country list and
 * hands it statically to BillingCountrySelectionActivity. Submit validates locally, checks the VAT
 * number remotely for companies in EU countries that entered one, and then registers the customer.
 * Only a returned customer id stores the details and finishes with RESULT_OK.
 */
package com.renvotra.gold.Activities;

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

import com.renvotra.gold.CustomViews.LoadingScreenDialog;
import com.renvotra.gold.CustomViews.TextInputSpinner;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Models.CountriesV5ApiResponse;
import com.renvotra.gold.Models.Country;
import com.renvotra.gold.Models.CustomerV5ApiResponse;
import com.renvotra.gold.customs.TextInputEditText;
import com.renvotra.gold.utils.generalSettings.model.ClientBillingDetails;
import com.renvotra.gold.volley.BasicRequest;
import com.renvotra.gold.volley.SwanGetBillingCountries;
import com.renvotra.gold.volley.SwanSetBillingCustomer;
import com.renvotra.gold.volley.VatValidationRequest;
import com.renvotra.insitegoldv2.R;
import com.renvotra.neware.model.SitesFromDbModel;

import java.util.Arrays;

import timber.log.Timber;

public class ClientBillingDetailsActivity extends BlueActionbarBaseActivity {
    /**
     * Request code for the country picker, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_COUNTRY = 110;
    /**
     * Intent extra keys read in onCreate; when saving, the site name also serves as the site user
     * id and as the key for the local database id.
     */
    public static final String EXTRA_SITE_NAME = "siteName";
    public static final String EXTRA_SITE_EMAIL = "siteEmail";

    @BindView(R.id.submitBtn) Button submitBtn;
    @BindView(R.id.companyDetailsContainer) LinearLayout companyDetailsContainer;
    @BindView(R.id.option1) RelativeLayout option1;
    @BindView(R.id.option2) RelativeLayout option2;
    @BindView(R.id.firstName) TextInputEditText firstName;
    @BindView(R.id.lastName) TextInputEditText lastName;
    @BindView(R.id.address1) TextInputEditText address1;
    @BindView(R.id.address2) TextInputEditText address2;
    @BindView(R.id.city) TextInputEditText city;
    @BindView(R.id.zipCode) TextInputEditText zipCode;
    /**
     * country is shown only for private persons and country2 is checked only for companies; both
     * display the same mBillingDetails.country.
     */
    @BindView(R.id.country) TextInputSpinner country;

    @BindView(R.id.country2) TextInputSpinner country2;
    @BindView(R.id.companyName) TextInputEditText companyName;
    @BindView(R.id.vatNumber) TextInputEditText vatNumber;
    @BindView(R.id.euFlag) ImageView euFlag;

    /**
     * Working copy of the form; its isCompany flag decides which fields are shown and which are
     * required.
     */
    ClientBillingDetails mBillingDetails;
    String mSiteName;
    String mSiteEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_billing_details);
        ButterKnife.bind(this);
        // Setting the cancel result up front means that leaving by any path other than a
        // successful save returns RESULT_CANCELED.
        setResult(RESULT_CANCELED);

        // Without extras, both site fields stay null when saving.
        if(getIntent().getExtras() != null) {
            mSiteName = getIntent().getStringExtra(EXTRA_SITE_NAME);
            mSiteEmail = getIntent().getStringExtra(EXTRA_SITE_EMAIL);
        }

        initViews();
        updateContents();
        setTitle(TranslationManager.getString(R.string.billing_information));
        // The list is loaded here and not in the picker, so the picker can use it once this
        // request has finished.
        getCountryList();
    }

    void initViews() {
        // Any edit clears that field's error mark, so a field flagged by isValidForm returns to
        // normal as soon as the user types. For the two country fields, the spinner's inner edit
        // text is used.
        for(TextInputEditText view: Arrays.asList(country2.editText, companyName, vatNumber, firstName, lastName, address1, address2, city, zipCode, country.editText)) {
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
        // The spinners stay hidden, and the country edit texts act as buttons that open the
        // picker.
        country.spinner.setVisibility(View.GONE);
        country2.spinner.setVisibility(View.GONE);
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

    void updateContents() {
        mBillingDetails = RuntimeStatusManager.getInstance().getClientBillingDetails();
        // Falls back to an empty ClientBillingDetails when none was stored, so the rest of the
        // screen can read mBillingDetails without null checks.
        if(mBillingDetails == null) {
            mBillingDetails = new ClientBillingDetails();
        }

        firstName.setText(mBillingDetails.firstName);
        lastName.setText(mBillingDetails.lastName);
        address1.setText(mBillingDetails.address1);
        address2.setText(mBillingDetails.address2);
        city.setText(mBillingDetails.city);
        zipCode.setText(mBillingDetails.zipCode);
        // A missing country shows as an empty field, which isValidForm then reports as required.
        country.setText(mBillingDetails.country != null ? mBillingDetails.country.getName() : "");
        country2.setText(mBillingDetails.country != null ? mBillingDetails.country.getName() : "");
        companyName.setText(mBillingDetails.companyName);
        vatNumber.setText(mBillingDetails.vatNumber);
        toggleTypeSelector();
    }

    void getCountryList() {
        final LoadingScreenDialog loadingScreenDialog = LoadingScreenDialog.show(this, null);
        SwanGetBillingCountries getCountryRequest = new SwanGetBillingCountries(new BasicRequest.ResponseListener() {
            @Override
            public void onResponse(BasicRequest.Response response) {
                // If the activity is finishing, the response is dropped without touching the
                // dialog or the list.
                if(isFinishing()) {
                    return;
                }
                loadingScreenDialog.dismiss();
                // When the request fails or the body doesn't parse, the picker's list is simply
                // not set and no message is shown.
                if(response.isSuccess()) {
                    CountriesV5ApiResponse apiResponse = CountriesV5ApiResponse.fromJSON(response.data, CountriesV5ApiResponse.class);
                    if(apiResponse != null && apiResponse.data != null) {
                        BillingCountrySelectionActivity.setCountryList(apiResponse.data);
                    }
                }
            }
        });
        getCountryRequest.execute(this);
    }

    /**
     * Selects which rows and fields are visible for the current type. The selected option row gets
     * the progress color on its bullet and the list label color on its text, while the other row
     * gets the disabled and enabled colors. The VAT field and EU flag appear only for a company
     * whose country is in the EU. Hints, errors and focus are reset at the end, so switching type
     * always starts from an unmarked form.
     */
    void toggleTypeSelector() {
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ((ImageView) option1.findViewById(R.id.bullet)).setColorFilter(getResources().getColor(mBillingDetails.isCompany ? R.color.media_files_group_action_btn_disabled : R.color.media_files_download_progress_color));
        ((TextView) option1.findViewById(R.id.label)).setTextColor(getResources().getColor(mBillingDetails.isCompany ? R.color.media_files_group_action_btn_enabled : R.color.media_files_list_item_label_color));

        ((ImageView) option2.findViewById(R.id.bullet)).setColorFilter(getResources().getColor(mBillingDetails.isCompany ? R.color.media_files_download_progress_color : R.color.media_files_group_action_btn_disabled));
        ((TextView) option2.findViewById(R.id.label)).setTextColor(getResources().getColor(mBillingDetails.isCompany ? R.color.media_files_list_item_label_color : R.color.media_files_group_action_btn_enabled));
        companyDetailsContainer.setVisibility(mBillingDetails.isCompany ? View.VISIBLE : View.GONE);
        country.setVisibility(mBillingDetails.isCompany ? View.GONE : View.VISIBLE);
        vatNumber.setVisibility(mBillingDetails.isCompany && isEUCountry() ? View.VISIBLE : View.GONE);
        euFlag.setVisibility(mBillingDetails.isCompany && isEUCountry() ? View.VISIBLE : View.GONE);
        // Keep the VAT text clear of the EU flag once it has been laid out
        vatNumber.post(new Runnable() {
            @Override
            public void run() {
                vatNumber.editText.setPadding(vatNumber.editText.getPaddingLeft(),
                        vatNumber.editText.getPaddingTop(),
                        euFlag.getVisibility() == View.VISIBLE ? euFlag.getWidth() + 10 : 0,
                        vatNumber.editText.getPaddingBottom());
            }
        });

        updateRequiredMarkers();
        clearErrors();
        clearFocus();
    }

    /**
     * Every hint here is rebuilt from the translation with a trailing asterisk whatever the type,
     * so repeated calls do not stack asterisks; address2 and vatNumber are not touched and are not
     * checked by isValidForm.
     */
    void updateRequiredMarkers() {
        country2.setHint(TranslationManager.getString(R.string.country) + "*");
        companyName.setHint(TranslationManager.getString(R.string.company_name) + "*");

        firstName.setHint(TranslationManager.getString(R.string.first_name) + "*");
        lastName.setHint(TranslationManager.getString(R.string.last_name) + "*");
        address1.setHint(TranslationManager.getString(R.string.address1) + "*");
        city.setHint(TranslationManager.getString(R.string.city) + "*");
        zipCode.setHint(TranslationManager.getString(R.string.zip_code) + "*");
        country.setHint(TranslationManager.getString(R.string.country) + "*");
    }

    void clearFocus() {
        for(TextInputEditText view: Arrays.asList(country2.editText, companyName, vatNumber, firstName, lastName, address1, address2, city, zipCode, country.editText)) {
            view.clearFocus();
        }
    }

    void clearErrors() {
        for(TextInputEditText view: Arrays.asList(country2.editText, companyName, vatNumber, firstName, lastName, address1, address2, city, zipCode, country.editText)) {
            view.clearError();
        }
    }

    boolean isEUCountry() {
        return mBillingDetails.country != null && mBillingDetails.country.isEuCountry();
    }

    /**
     * Checks every field without stopping at the first failure, so all bad fields are marked at
     * once, and shows a single toast if any failed. Lengths are counted after trimming: "  A "
     * becomes "A" with length 1 and fails the two-character minimum for names and city, while
     * address1 and zip code need three. The country check uses whichever country field is shown,
     * and the company name is required only for companies.
     */
    boolean isValidForm() {
        boolean valid = true;
        String firstName = this.firstName.getText().toString().trim();
        String lastName = this.lastName.getText().toString().trim();
        String address1 = this.address1.getText().toString().trim();
        String city = this.city.getText().toString().trim();
        String zipCode = this.zipCode.getText().toString().trim();
        String companyName = this.companyName.getText().toString().trim();

        if(TextUtils.isEmpty(firstName) || firstName.length() < 2) {
            this.firstName.markError();
            valid = false;
        }
        if(TextUtils.isEmpty(lastName) || lastName.length() < 2) {
            this.lastName.markError();
            valid = false;
        }
        if(TextUtils.isEmpty(address1) || address1.length() < 3) {
            this.address1.markError();
            valid = false;
        }
        if(TextUtils.isEmpty(city) || city.length() < 2) {
            this.city.markError();
            valid = false;
        }
        if(TextUtils.isEmpty(zipCode) || zipCode.length() < 3) {
            this.zipCode.markError();
            valid = false;
        }

        if(!mBillingDetails.isCompany && TextUtils.isEmpty(this.country.getText())) {
            this.country.markError();
            valid = false;
        }

        if(mBillingDetails.isCompany && TextUtils.isEmpty(this.country2.getText())) {
            this.country2.markError();
            valid = false;
        }
        if(mBillingDetails.isCompany && TextUtils.isEmpty(companyName)) {
            this.companyName.markError();
            valid = false;
        }

        if(!valid) {


            setInsightToast(TranslationManager.getString(R.string.settings_activity_fill_all_the_filleds), Toast.LENGTH_SHORT);

        }

        return valid;
    }

    @OnClick({R.id.option1, R.id.option2}) @Optional void onOptionClick(View view) {
        // option2 selects company and any other id selects private person; @Optional keeps the
        // binding from failing if either view is absent.
        mBillingDetails.isCompany = view.getId() == R.id.option2;
        toggleTypeSelector();
    }

    @OnClick(R.id.submitBtn) void onSubmitBtnClick() {
        if(isValidForm()) {
            mBillingDetails.firstName = firstName.getText().toString().trim();
            mBillingDetails.lastName = lastName.getText().toString().trim();
            mBillingDetails.address1 = address1.getText().toString().trim();
            mBillingDetails.address2 = address2.getText().toString().trim();
            mBillingDetails.city = city.getText().toString().trim();
            mBillingDetails.zipCode = zipCode.getText().toString().trim();
            // Company name and VAT number are blanked for private persons, so values typed earlier
            // in company mode are not stored.
            mBillingDetails.companyName = mBillingDetails.isCompany ? companyName.getText().toString().trim() : "";
            mBillingDetails.vatNumber = mBillingDetails.isCompany ? vatNumber.getText().toString().trim() : "";

            // The VAT number is checked remotely only for a company with an EU country and a
            // non-empty number; in every other case the details are saved directly.
            if(mBillingDetails.isCompany && isEUCountry() && !TextUtils.isEmpty(mBillingDetails.vatNumber)) {
                verifyVatNumber();
            }
            else {
                saveAndClose();
            }
        }
    }

    void saveAndClose() {
        final SitesFromDbModel siteData = new SitesFromDbModel();
        siteData.setSiteUserId(mSiteName);
        siteData.setSiteEmailId(mSiteEmail);
        // The local id is looked up only while dataSource is open; otherwise setId is not called.
        if(dataSource != null && dataSource.isOpen()) {
            siteData.setId(dataSource.getLongIdFor(mSiteName));
        }

        final LoadingScreenDialog loadingScreenDialog = LoadingScreenDialog.show(this, null);
        SwanSetBillingCustomer swanSetBillingCustomer = new SwanSetBillingCustomer(siteData, mBillingDetails, new BasicRequest.ResponseListener() {
            @Override
            public void onResponse(BasicRequest.Response response) {
                Timber.e("Request * url = " + response.url
                        + " * body = " + response.postBody
                        + " * result = " + response.data);

                if(isFinishing()) {
                    return;
                }
                loadingScreenDialog.dismiss();
                String customerId = "";
                String error = "";
                // A customer id counts as success. An API response without one supplies its own
                // error text, while a failed request or an unparsable body leaves both empty and
                // falls back to the general error below.
                if(response.isSuccess()) {
                    CustomerV5ApiResponse apiResponse = CustomerV5ApiResponse.fromJSON(response.data, CustomerV5ApiResponse.class);
                    if(apiResponse != null) {
                        if(apiResponse.data != null && !TextUtils.isEmpty(apiResponse.data.customerId)) {
                            customerId = apiResponse.data.customerId;
                        }
                        else {
                            error = apiResponse.getError();
                        }
                    }
                }

                if(!TextUtils.isEmpty(customerId)) {
                    mBillingDetails.customerId = customerId;
                    // Only here are the details stored back and RESULT_OK set, replacing the
                    // cancel result from onCreate.
                    RuntimeStatusManager.getInstance().setClientBillingDetails(mBillingDetails);
                    setResult(RESULT_OK);
                    finish();
                }
                else {
                    if(TextUtils.isEmpty(error)) {
                        error = TranslationManager.getString(R.string.there_was_a_general_error_with_the_request);
                    }
                    Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
        swanSetBillingCustomer.execute(this);
    }

    /**
     * Both country fields arrive here, through the binding and the click listeners from initViews.
     * The current country goes to the picker as JSON, or as an empty string when none is set.
     */
    @OnClick({R.id.country, R.id.country2}) public void onCountryClick(View view) {
        Intent intent = new Intent(this, BillingCountrySelectionActivity.class);
        intent.putExtra("country", mBillingDetails.country != null ? mBillingDetails.country.toJSON().toString() : "");
        startActivityForResult(intent, REQUEST_CODE_SELECT_COUNTRY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super also passes this request code to the base class hook. With no data, the previous
        // country stays but the fields are still refreshed. The VAT number is cleared because it
        // was entered for the old country, and toggleTypeSelector runs again because the EU
        // status, and with it the VAT field's visibility, may change.
        if(requestCode == REQUEST_CODE_SELECT_COUNTRY) {
            if(data != null) {
                mBillingDetails.country = Country.fromJSON(data.getStringExtra("country"), Country.class);
            }
            country.setText(mBillingDetails.country != null ? mBillingDetails.country.getName() : "");
            country2.setText(mBillingDetails.country != null ? mBillingDetails.country.getName() : "");
            vatNumber.setText("");
            toggleTypeSelector();
        }
    }

    /**
     * Sends the country code (an empty string when no country is set) with the VAT number. A valid
     * answer goes on to saveAndClose, which opens its own loading dialog. An invalid answer marks
     * the VAT field, and a failed request only shows the general error, so nothing is saved in
     * either case.
     */
    void verifyVatNumber() {
        final LoadingScreenDialog loadingScreenDialog = LoadingScreenDialog.show(this, null);
        VatValidationRequest vatValidationRequest = new VatValidationRequest(mBillingDetails.country != null ? mBillingDetails.country.getCode() : "", mBillingDetails.vatNumber, new BasicRequest.ResponseListener() {
            @Override
            public void onResponse(BasicRequest.Response response) {
                if(isFinishing()) {
                    return;
                }
                loadingScreenDialog.dismiss();
                if(response.isSuccess()) {
                    if(VatValidationRequest.VatValidationResponse.fromData(response.data).valid) {
                        saveAndClose();
                    }
                    else {
                        vatNumber.markError();
                        Toast.makeText(getApplicationContext(), TranslationManager.getString(R.string.invalid_vat_number), Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(getApplicationContext(), TranslationManager.getString(R.string.there_was_a_general_error_with_the_request), Toast.LENGTH_SHORT).show();
                }
            }
        });
        vatValidationRequest.execute(this);
    }
}
