/*
 * Lets a user choose a subscription plan for a site, pay for it and record the purchase. The site
 * is resolved first from the intent, the local database or runtime status, and then the plan list
 * is requested from the server. The pay button starts a chain: client token, billing details
 * screen, server preview, preview screen, then the Braintree drop-in. A free plan skips the
 * drop-in through a synthetic result. The purchase call adds the plan's days to the site, saves
 * it, and either shows a result screen or leaves. The fields site, selectedPlan, mClientToken and
 * mPreviewData, plus the billing details held by RuntimeStatusManager, carry state between these
 * asynchronous steps.
 */
package com.renvotra.gold.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.DropInClient;
import com.braintreepayments.api.DropInRequest;
import com.braintreepayments.api.DropInResult;
import com.braintreepayments.api.ThreeDSecureAdditionalInformation;
import com.braintreepayments.api.ThreeDSecurePostalAddress;
import com.braintreepayments.api.ThreeDSecureRequest;
import com.google.common.base.CharMatcher;
import com.renvotra.R;
import com.renvotra.gold.CustomViews.LoadingScreenDialog;
import com.renvotra.gold.CustomViews.MediaFilesDownloadConfirmationSheet;
import com.renvotra.gold.CustomViews.SubscriptionOptionsListView;
import com.renvotra.gold.Managers.NetworkReceiver;
import com.renvotra.gold.Managers.NewInstallationResetHelper;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Models.Billing;
import com.renvotra.gold.Models.BillingPreviewV5ApiResponse;
import com.renvotra.gold.UtilsKt;
import com.renvotra.gold.utils.generalSettings.model.ClientBillingDetails;
import com.renvotra.gold.volley.BasicRequest;
import com.renvotra.gold.volley.SwanGetBillingClientToken;
import com.renvotra.gold.volley.SwanGetBillingPlans;
import com.renvotra.gold.volley.SwanGetBillingPreview;
import com.renvotra.gold.volley.SwanSetPurchaseData;
import com.renvotra.neware.model.BasicConvertibleObject;
import com.renvotra.neware.model.ModuleType;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.V5Site;
import com.renvotra.neware.model.VersionNumber;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Registers as a connectivity listener so a plan request that could not run offline is retried
 * once the network returns.
 */
public class PaymentRenewalActivity extends BlueActionbarBaseActivity implements NetworkReceiver.OnConnectivityChangeListener {
    /**
     * Intent extra read in getSiteInfo. When it is true, exit reopens the sites list with the back
     * stack cleared, and a successful purchase also sends a reset command.
     */
    public static final String KEY_NEW_INSTALLATION_FLOW = "new_installation_flow";
    /**
     * SimpleDateFormat pattern for the renewal date: two-digit day, abbreviated month name and
     * four-digit year, separated by slashes.
     */
    public static final String PAYMENT_DATE_REPRESENTATION = "dd/MMM/yyyy";
    /**
     * Threshold for canRenew. A site with 120 days left can still renew, but one with 121 sees
     * only the note that quotes this number.
     */
    public static final int MAXIMUM_DAYS_LEFT_FOR_RENEW = 120;

    // result code used when a free plan skips the Braintree drop-in
    static final int SELECTED_FREE = 256;

    @BindView(R.id.billing_details_relative) LinearLayout billingDetailsRelative;
    @BindView(R.id.site_details_title) TextView siteDetailsTitle;
    @BindView(R.id.days_left_tv) TextView daysLeft;
    @BindView(R.id.date_tv) TextView date;
    @BindView(R.id.remaining) TextView remainingText;
    @BindView(R.id.renewal_date) TextView renewalDate;
    @BindView(R.id.choose_tv) TextView choose_tv;
    @BindView(R.id.note_tv) TextView note_tv;
    @BindView(R.id.payBtn) Button payBtn;
    @BindView(R.id.plans_lv) SubscriptionOptionsListView subscriptionOptionsListView;

    /**
     * Migration offer card. updateMigrationOffer fills it and shows it only when the plans
     * response carries a positive additional-year migration.
     */
    @BindView(R.id.migrationOffer) ViewGroup migrationOffer;
    @BindView(R.id.moDuration) TextView moDuration;
    @BindView(R.id.moTitle) TextView moTitle;
    @BindView(R.id.moCost) TextView moCost;
    @BindView(R.id.moDetails) TextView moDetails;

    /**
     * Request codes that onActivityResult uses to tell apart the drop-in, the billing details
     * screen and the preview screen, so they must stay distinct.
     */
    int REQUEST_CODE_BRAINTREE = 1009;
    int REQUEST_CODE_CLIENT_BILLING_DETAILS = 1008;
    int REQUEST_CODE_BILLING_PREVIEW = 1007;

    /**
     * Created anew in each goToBraintree call, from the current client token and the 3D Secure
     * request.
     */
    private DropInClient dropInClient;
    /**
     * Never null once getSiteInfo has run, because it falls back to an empty model. Later methods
     * dereference it without checks.
     */
    SitesFromDbModel site;

    /**
     * Guards against overlapping plan requests. It is set before the request and cleared in the
     * response handler.
     */
    boolean mIsRequestingPlans = false;
    /**
     * Stays null until a plans response is parsed. onConnectivityChange retries only while it is
     * null.
     */
    Billing.PlansResponse plansResult;

    /**
     * Set in getClientToken. While it reports a pending payment, togglePayBtn keeps the pay button
     * disabled.
     */
    Billing.ClientTokenResponse mClientToken;

    /**
     * Set either by a tap in the plan list or by the migration offer. Its total is overwritten
     * with the server preview total before payment.
     */
    public Billing.Plan selectedPlan;

    boolean mNewInstallationFlow = false;
    /**
     * Last successful preview response. It is passed to the preview screen as JSON.
     */
    BillingPreviewV5ApiResponse mPreviewData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_renewal_layout);
        ButterKnife.bind(this);
        setTitle(TranslationManager.getString(R.string.menu_billing));
        // Clears billing details left from an earlier payment, so the later steps read only
        // details entered in this session.
        RuntimeStatusManager.getInstance().setClientBillingDetails(null);

        // The site must be resolved first, because getSitePlans checks canRenew and sends the site
        // IDs, and initViews reads its days left.
        getSiteInfo();
        getSitePlans();

        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        NetworkReceiver.addOnConnectivityChangeListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        NetworkReceiver.removeConnectivityChangeListener(this);
    }

    @Override protected void onResume() {
        super.onResume();

        // Visibility is recomputed on each resume, because daysLeft can grow after a purchase.
        subscriptionOptionsListView.setVisibility(canRenew() ? View.VISIBLE : View.GONE);
        // The "choose" label appears only when plans were actually received and the list is
        // non-empty.
        choose_tv.setVisibility(canRenew() && plansResult != null && plansResult.getPlans() != null && plansResult.getPlans().size() > 0 ? View.VISIBLE : View.GONE);
        payBtn.setVisibility(canRenew() ? View.VISIBLE : View.GONE);
        note_tv.setVisibility(!canRenew() ? View.VISIBLE : View.GONE);
        note_tv.setText(UtilsKt.stringFormat(TranslationManager.getString(R.string.subscrption_renew_note), String.valueOf(MAXIMUM_DAYS_LEFT_FOR_RENEW)));

        // Runs after the list settings above so that an available migration offer can hide the
        // list label and enable the pay button again.
        updateMigrationOffer();
    }

    @Override
    public void onBackPressed() {
        // While renewal is possible, leaving asks for confirmation. Only the positive button calls
        // exit, and the negative button keeps the user on the screen.
        if(canRenew()) {
            MediaFilesDownloadConfirmationSheet sheet = MediaFilesDownloadConfirmationSheet.newInstance();
            sheet.setOnDisplayListener(new MediaFilesDownloadConfirmationSheet.OnDisplayListener() {
                @Override
                public void onDisplay() {
                    // The sheet's texts are set in its display callback rather than before show.
                    sheet.message1.setText(TranslationManager.getString(R.string.exit_screen_confirmation));
                    sheet.message2.setText(TranslationManager.getString(R.string.resume_payment_message));
                    sheet.checkboxContainer.setVisibility(View.GONE);
                    sheet.positiveBtn.setText(TranslationManager.getString(R.string.yes));
                    sheet.negativeBtn.setText(TranslationManager.getString(R.string.No));
                }

                @Override
                public void onPositiveBtnClick() {
                    exit();
                }

                @Override
                public void onNegativeBtnClick() {

                }

                @Override
                public void onDismiss() {

                }
            });
            sheet.show(getSupportFragmentManager(), "sheet");
        }
        else {
            super.onBackPressed();
        }
    }

    void exit() {
        // In the new-installation flow the sites list is started with NEW_TASK and CLEAR_TOP
        // before finishing, so the user lands on it rather than on whatever screen opened this
        // one.
        if(mNewInstallationFlow) {
            Intent sitesListIntent = new Intent(this, SitesListActivity.class);
            sitesListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(sitesListIntent);
        }
        finish();
    }

    private void getSiteInfo() {
        Intent activityThatCalledMe = getIntent();

        if (activityThatCalledMe != null) {
            mNewInstallationFlow = activityThatCalledMe.getBooleanExtra(KEY_NEW_INSTALLATION_FLOW, false);

            // Site resolution order: a database row for the given ID, then a model built from the
            // intent extras, then the runtime status site, and finally an empty model.
            if (activityThatCalledMe.hasExtra("siteID")) {

                // The dataSource is checked because it may be null or closed here, in which case
                // the extras fallback is used.
                if (dataSource != null && dataSource.isOpen()) {
                    site = dataSource.getLoggedInSite(dataSource.getActualSiteId(activityThatCalledMe.getStringExtra("siteID")));
                }
                if (site == null) {
                    site = new SitesFromDbModel();
                    // A missing "daysLeft" extra defaults to 0, which makes isNewSite true and
                    // canRenew true.
                    site.setDaysLeft(activityThatCalledMe.getIntExtra("daysLeft", 0));
                    site.setSiteUserId(activityThatCalledMe.getStringExtra("siteID"));
                    site.setSiteEmailId(activityThatCalledMe.getStringExtra("emailID"));
                    site.setInstallerEmail(activityThatCalledMe.getStringExtra("installerEmail"));
                    site.setPanelSerialNo(activityThatCalledMe.getStringExtra("panelSerial"));
                }
                else
                {
                    // For a stored site, days left are taken from its stored JSON data rather than
                    // from the row's own value.
                    V5Site v5Site = BasicConvertibleObject.fromJSON(site.getSiteSwanData(), V5Site.class);
                    site.setDaysLeft(v5Site.daysLeft);
                }
            }

        }
        if(site == null) site = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
        if(site == null) site = new SitesFromDbModel();
    }

    boolean isNewSite() {
        // Zero or negative days left counts as a new site. For example, -3 and 0 are both new,
        // while 1 is not.
        return site != null && site.getDaysLeft() <= 0;
    }

    boolean canRenew() {
        return site != null && site.getDaysLeft() <= MAXIMUM_DAYS_LEFT_FOR_RENEW;
    }

    private void getSitePlans() {
        // Returns quietly when offline. onConnectivityChange calls this again once a connection is
        // reported.
        if(!isNetworkConnected(this)) return;
        if(isFinishing() || mIsRequestingPlans || !canRenew()) return;
        mIsRequestingPlans = true;

        new SwanGetBillingPlans(site.getSiteUserId(), site.getSiteEmailId(), site.getPanelSerialNo(), response -> {
            if(isFinishing()) return;
            mIsRequestingPlans = false;
            // A result code of -1 triggers an immediate new request. The flag has already been
            // cleared above, so the guard lets the retry through.
            if(response.resultCode == -1) {
                getSitePlans();
                return;
            }
            plansResult = Billing.fromJSON(response.data, Billing.PlansResponse.class);
            if (plansResult != null && plansResult.getPlans() != null) {
                subscriptionOptionsListView.setData(plansResult.getPlans());

                // Same rule as in onResume, repeated here because the response can arrive after
                // onResume has already run.
                choose_tv.setVisibility(!canRenew() || plansResult.getPlans().size() <= 0 ? View.GONE : View.VISIBLE);
                updateMigrationOffer();
            }
        }).execute(this);
    }

    void updateMigrationOffer() {
        // Starts from a hidden card and no list footer, so a response without a migration leaves
        // the normal plan list in place.
        migrationOffer.setVisibility(View.GONE);
        subscriptionOptionsListView.getAdapter().setShowFooter(false);
        if(
                plansResult != null && plansResult.data != null
                        && plansResult.data.migration != null && plansResult.data.migration.additionalYear > 0
        ) {
            try {
                Billing.Migration migration = plansResult.data.migration;
                // Picks the singular or plural year string. For example, additionalYear 1 uses the
                // "Year" text with "1", and 3 uses the "Years" text with "3".
                String year = UtilsKt.stringFormat(TranslationManager.getString(migration.additionalYear == 1 ? R.string.billing_description_Year : R.string.billing_description_Years), String.valueOf(migration.additionalYear));
                moTitle.setText(UtilsKt.stringFormat(TranslationManager.getString(R.string.migration_offer_text21), year));
                migrationOffer.setVisibility(View.VISIBLE);
                moDuration.setVisibility(View.GONE);
                moCost.setVisibility(View.GONE);
                moDetails.setVisibility(View.GONE);
                // The first plan becomes the offered plan and is preselected. The list is emptied
                // and shows only its footer, so the offer replaces the normal choice.
                if (plansResult.data.plans != null && plansResult.data.plans.size() > 0) {
                    Billing.Plan plan = plansResult.data.plans.get(0);
                    selectedPlan = plan;
                    moDuration.setVisibility(View.VISIBLE);
                    moDuration.setText(plan.name);
                    moCost.setVisibility(View.VISIBLE);
                    // A price of 49, for example, is shown as "$49 USD*", while a free plan shows
                    // the free-of-charge resource text instead.
                    moCost.setText(plan.isFree() ? getResources().getText(R.string.free_of_charge) : "$" + plan.price + " USD*");
                    moDetails.setVisibility(View.VISIBLE);
                    moDetails.setText(TextUtils.isEmpty(plan.description) ? "" : plan.description + "**");
                    subscriptionOptionsListView.setData(null);
                    subscriptionOptionsListView.getAdapter().setShowFooter(true);
                    choose_tv.setVisibility(View.GONE);
                    togglePayBtn(true);
                }
            }
            catch (Exception e) {}
        }
    }

    private void getClientToken() {
        LoadingScreenDialog loadingScreenDialog = LoadingScreenDialog.show(this, null);
        new SwanGetBillingClientToken(site.getSiteUserId(), site.getSiteEmailId(), new BasicRequest.ResponseListener() {
            @Override
            public void onResponse(BasicRequest.Response response) {
                // A response arriving after the activity started finishing is ignored.
                if(isFinishing()) return;

                loadingScreenDialog.dismiss();

                mClientToken = Billing.ClientTokenResponse.fromJSON(response.data, Billing.ClientTokenResponse.class);

                // Continues only with a non-empty token and no pending payment. Here the chain
                // goes to the billing details screen, not straight to Braintree.
                if(mClientToken != null && !TextUtils.isEmpty(mClientToken.getToken()) && !mClientToken.isPaymentPending()) {
                    // workflow: braintree -> client -> preview -> braintree (on next)
                    goToClientDetails();
                }
                else {
                    // The button is disabled, and togglePayBtn switches its label to the pending
                    // message when the token reports a pending payment.
                    togglePayBtn(false);
                    // The error toast appears only when the token could not be parsed or is empty
                    // without a pending payment, since the pending case is already shown on the
                    // button.
                    if(mClientToken == null || !mClientToken.isPaymentPending())
                        Toast.makeText(PaymentRenewalActivity.this, TranslationManager.getString(R.string.braintree_internet_error), Toast.LENGTH_LONG).show();
                }
            }
        }).execute(this);
    }

    private void setRenewalDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(PAYMENT_DATE_REPRESENTATION);
        Calendar c = Calendar.getInstance();
        c.setTime(c.getTime());
        // The renewal date is today plus the remaining days. With 30 days left, it is the date 30
        // days from now, formatted with PAYMENT_DATE_REPRESENTATION.
        c.add(Calendar.DAY_OF_YEAR, site.getDaysLeft());

        String renewDate = dateFormat.format(c.getTime());
        date.setText(renewDate);
    }

    private void initViews() {
        daysLeft.setText(UtilsKt.stringFormat(Objects.requireNonNull(TranslationManager.getString(R.string.days)), site.getDaysLeft()));
        setRenewalDate();
        siteDetailsTitle.setText(TranslationManager.getString(R.string.site_details));
        remainingText.setText(TranslationManager.getString(R.string.remaining_days_expire)+":");
        renewalDate.setText(TranslationManager.getString(R.string.renewal_date)+":");
        choose_tv.setText(TranslationManager.getString(R.string.choose_your_plan));
        subscriptionOptionsListView.getAdapter().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every item is cleared first so that only the tapped plan keeps its selected
                // flag.
                subscriptionOptionsListView.clearSelections();

                // The list data can hold items that are not plans. Tapping those clears the
                // selection without changing selectedPlan or the button.
                if(subscriptionOptionsListView.getData() != null && subscriptionOptionsListView.getData().get(position) instanceof Billing.Plan)
                {
                    ((Billing.Plan) subscriptionOptionsListView.getData().get(position)).selected = true;
                    selectedPlan = (Billing.Plan) subscriptionOptionsListView.getData().get(position);
                    togglePayBtn(true);
                }
                subscriptionOptionsListView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // These parts stay hidden until checkNewSite decides, and the plan label stays hidden
        // until plans arrive.
        siteDetailsTitle.setVisibility(View.GONE);
        billingDetailsRelative.setVisibility(View.GONE);
        choose_tv.setVisibility(View.GONE);
        migrationOffer.setVisibility(View.GONE);

        // Starts disabled. It becomes enabled only when a plan is selected or offered.
        togglePayBtn(false);

        checkNewSite();
    }

    void checkNewSite() {
        boolean isNewSite = isNewSite();
        // A new site, with zero or fewer days left, has no billing period to show, so the details
        // block is hidden and the label asks the user to select a plan.
        siteDetailsTitle.setVisibility(isNewSite ? View.GONE : View.VISIBLE);
        billingDetailsRelative.setVisibility(isNewSite ? View.GONE : View.VISIBLE);
        choose_tv.setText(TranslationManager.getString(isNewSite ? R.string.select_subscription_plan : R.string.choose_your_plan));
    }

    void togglePayBtn(boolean enabled) {
        boolean pending = false;
        // A pending payment overrides the requested state, so the button cannot be enabled while
        // one is outstanding.
        if(mClientToken != null && mClientToken.isPaymentPending()) {
            pending = true;
            enabled = false;
        }
        payBtn.setEnabled(enabled);
        payBtn.setTextColor(enabled ? Color.WHITE : Color.GRAY);
        payBtn.setBackgroundResource(enabled ? R.drawable.bg_media_files_sheet_positive_btn : R.drawable.pay_btn_border);
        // An enabled button with a free plan reads as a free trial with the plan's terminDays, for
        // example 30. Otherwise it reads "continue".
        payBtn.setText(
                enabled && selectedPlan != null && selectedPlan.isFree()
                        ? UtilsKt.stringFormat(TranslationManager.getString(R.string.start_free_trial), String.valueOf(selectedPlan.terminDays))
                        : TranslationManager.getString(R.string.continue_txt)
        );
        // This second assignment replaces the label chosen above with the pending-payment text
        // when a payment is pending.
        payBtn.setText(pending ? TranslationManager.getString(R.string.another_payment_pending) : payBtn.getText());
    }

    public void onBraintreeSubmit(View v) {
        // Has a View parameter so it can serve as a click handler. Without a selected plan it does
        // nothing.
        if(selectedPlan != null) getClientToken();
    }

    void goToClientDetails() {
        Intent intent = new Intent(this, ClientBillingDetailsActivity.class);
        intent.putExtra("siteName", site.getSiteUserId());
        intent.putExtra("siteEmail", site.getSiteEmailId());
        // Its OK result leads to getPreviewData in onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_CLIENT_BILLING_DETAILS);
    }

    void goToBraintree() {
        ThreeDSecurePostalAddress address = null;
        // Missing billing details or a null field throw inside this block, and the catch then
        // substitutes an empty address so the drop-in still launches.
        try {
            ClientBillingDetails details = RuntimeStatusManager.getInstance().getClientBillingDetails();
            address = new ThreeDSecurePostalAddress();
            // Names with any non-ASCII character are sent as empty strings, and the same applies
            // to the surname on the next line.
            address.setGivenName(CharMatcher.ascii().matchesAllOf(details.firstName) ? details.firstName : ""); // ASCII-encoded first name of the customer.
            address.setSurname(CharMatcher.ascii().matchesAllOf(details.lastName) ? details.lastName : ""); // ASCII-encoded last name of the customer.
            address.setStreetAddress(details.address1); // First line of the address of the customer.
            address.setExtendedAddress(details.address2); // Extended address of the customer, such as apartment number or suite. (optional)
            address.setLocality(details.city); // City, district, suburb, town, or village of the customer.
            address.setPostalCode(details.zipCode); // ZIP or postal code of the customer.
            address.setCountryCodeAlpha2(details.country.getCode()); // Two-character ISO 3166-1 country code.
        }
        catch (Exception ignored) {
            address = new ThreeDSecurePostalAddress();
        }

        ThreeDSecureAdditionalInformation additionalInformation = new ThreeDSecureAdditionalInformation();
        additionalInformation.setShippingAddress(address);
        additionalInformation.setDeliveryEmail(site.getSiteEmailId()); // The delivery email address for the product or service that the customer is purchasing.
        additionalInformation.setOrderDescription(getString(R.string.paradox_swan_description)); // The description of the order the customer is purchasing.

        ThreeDSecureRequest threeDSecureRequest = new ThreeDSecureRequest();
        // The amount is the total copied from the server preview in getPreviewData, not the listed
        // price.
        threeDSecureRequest.setAmount(String.valueOf(selectedPlan.total));
        threeDSecureRequest.setEmail(site.getSiteEmailId()); // The email address of the 3DS cardholder.
        // Requests 3D Secure version 2 with a forced challenge and no exemption.
        threeDSecureRequest.setVersionRequested("2");
        threeDSecureRequest.setChallengeRequested(true);
        threeDSecureRequest.setExemptionRequested(false);
        threeDSecureRequest.setAdditionalInformation(additionalInformation);
        DropInRequest dropInRequest = new DropInRequest();
        dropInRequest.setThreeDSecureRequest(threeDSecureRequest);
        dropInClient = new DropInClient(this, mClientToken.getToken(), dropInRequest);
        dropInClient.launchDropInForResult(this, REQUEST_CODE_BRAINTREE);
    }

    void goToBillingPreview() {
        ClientBillingDetails details = RuntimeStatusManager.getInstance().getClientBillingDetails();

        Intent intent = new Intent(this, BillingPreviewActivity.class);
        intent.putExtra(BillingPreviewActivity.getEXTRA_SITE_NAME(), site.getSiteUserId());
        intent.putExtra(BillingPreviewActivity.getEXTRA_SITE_EMAIL(), site.getSiteEmailId());
        // Missing details, plan or preview data are passed as empty strings rather than omitted.
        intent.putExtra(BillingPreviewActivity.getEXTRA_DETAILS(), details != null ? details.toJSON().toString() : "");
        intent.putExtra(BillingPreviewActivity.getEXTRA_PLAN(), selectedPlan != null ? selectedPlan.toJSON().toString() : "");
        intent.putExtra(BillingPreviewActivity.getEXTRA_PREVIEW_DATA(), mPreviewData != null ? mPreviewData.toJSON().toString() : "");
        startActivityForResult(intent, REQUEST_CODE_BILLING_PREVIEW);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This branch also handles the internal call for free plans, with code SELECTED_FREE and
        // null data.
        if(requestCode == REQUEST_CODE_BRAINTREE) {
            if (resultCode != RESULT_OK) {
                if (resultCode == RESULT_CANCELED) {
                    Timber.e("braintree * result = canceled");
                    return;
                } else if (resultCode != SELECTED_FREE) {
                    Parcelable error = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
                    Timber.e("braintree * result = error * " + error);
                    setInsightToast(TranslationManager.getString(R.string.braintree_internet_error), Toast.LENGTH_LONG);
                    return;
                }
            }
            // A free plan reaches the purchase call with an empty nonce and empty device data.
            String nonce = "";
            String deviceData = "";
            if (resultCode == RESULT_OK) {
                DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
                // Fails with a NullPointerException if the drop-in result has no payment method
                // nonce.
                nonce = Objects.requireNonNull(result.getPaymentMethodNonce()).getString();
                deviceData = result.getDeviceData();
                Timber.e("braintree * result received");
            }
            setPurchaseData(nonce, deviceData);
        }
        else if(requestCode == REQUEST_CODE_CLIENT_BILLING_DETAILS && resultCode == RESULT_OK) getPreviewData();
        else if (requestCode == REQUEST_CODE_BILLING_PREVIEW && resultCode == RESULT_OK) {
            // A free plan skips Braintree by re-entering this method with SELECTED_FREE, and a
            // paid plan opens the drop-in.
            if (selectedPlan != null && selectedPlan.isFree()) onActivityResult(REQUEST_CODE_BRAINTREE, SELECTED_FREE, null);
            else goToBraintree();
        }
    }

    void setPurchaseData(String nonce, String deviceData) {
        String siteName = site.getSiteUserId();
        String siteEmail = site.getSiteEmailId();
        // A null installer email is sent as an empty string.
        String installerEmail = site.getInstallerEmail() == null ? "" : site.getInstallerEmail();

        LoadingScreenDialog loadingScreenDialog = LoadingScreenDialog.show(this, null);

        SwanSetPurchaseData purchase = new SwanSetPurchaseData(
                nonce, deviceData,
                RuntimeStatusManager.getInstance().getClientBillingDetails() != null ? RuntimeStatusManager.getInstance().getClientBillingDetails().customerId : "",
                siteEmail,
                installerEmail,
                siteName,
                selectedPlan != null && selectedPlan.code != null ? selectedPlan.code : "",
                new BasicRequest.ResponseListener() {
                    @Override
                    public void onResponse(BasicRequest.Response response) {
                        if(isFinishing()) return;

                        loadingScreenDialog.dismiss();

                        Billing.PurchaseResponse purchaseResponse = Billing.PurchaseResponse.fromJSON(response.data, Billing.PurchaseResponse.class);

                        // A parsed response with no selected plan does nothing further.
                        if(selectedPlan != null && purchaseResponse != null) {
                            boolean success = purchaseResponse.isSuccess();
                            if(success) {
                                // Days are added to the remaining balance. For example, 10 days
                                // left plus a 365-day plan gives 375.
                                int daysLeft = site.getDaysLeft();
                                int terminDays = selectedPlan.terminDays;
                                site.setDaysLeft(daysLeft+terminDays);

                                daysLeft = site.getDaysLeft();
                                PaymentRenewalActivity.this.daysLeft.setText(UtilsKt.stringFormat(Objects.requireNonNull(TranslationManager.getString(R.string.days)), daysLeft));

                                // The new balance is also written into the stored JSON data, since
                                // getSiteInfo reads days left from there on the next visit.
                                V5Site v5Site = V5Site.fromJSON(site.getSiteSwanData(), V5Site.class);
                                if(v5Site == null) v5Site = new V5Site();
                                v5Site.daysLeft = site.getDaysLeft();
                                site.setSiteSwanData(v5Site.toJSON().toString());
                                if(site.isInMigration()) site.clearMigrationTags();
                                // The database is initialized before saving, because dataSource
                                // may not be open at this point.
                                initializeDB();
                                dataSource.saveSite(site);

                                if(mNewInstallationFlow) {
                                    sendResetCommand();
                                }
                            }
                            // A paid plan always opens the result screen. This screen finishes
                            // only on success, so after a failure the user can return and try
                            // again.
                            if(!selectedPlan.isFree()) {
                                JSONObject plan = selectedPlan.toJSON();
                                ClientBillingDetails details = RuntimeStatusManager.getInstance().getClientBillingDetails();

                                Intent intent = new Intent(PaymentRenewalActivity.this, PaymentResultActivity.class);
                                intent.putExtra("result_successful", success);
                                intent.putExtra("billing_details", details != null ? details.toJSON().toString() : "");
                                intent.putExtra("plan", plan != null ? plan.toString() : "");
                                intent.putExtra("days_left", site.getDaysLeft());
                                intent.putExtra("new_installation_flow", mNewInstallationFlow);
                                startActivity(intent);
                                if (success) finish();
                            }

                            // A free plan leaves the screen on success or on server code 917. Any
                            // other free-plan outcome shows a retry toast, while paid plans rely
                            // on the result screen.
                            if((success && selectedPlan.isFree()) || (selectedPlan.isFree() && purchaseResponse.getCode() == 917)) exit();
                            else if(selectedPlan.isFree()) setInsightToast(TranslationManager.getString(R.string.error_please_try_again), Toast.LENGTH_SHORT); // free
                        }
                        else if(purchaseResponse == null) {
                            setInsightToast(TranslationManager.getString(R.string.error_please_try_again), Toast.LENGTH_SHORT);
                        }
                    }
                });
        purchase.execute(this);
    }

    void getPreviewData() {
        ClientBillingDetails details = RuntimeStatusManager.getInstance().getClientBillingDetails();

        // Returns without a request if any input is missing, so the pay flow simply stops at this
        // point.
        if(site == null || selectedPlan == null || details == null) return;

        LoadingScreenDialog loadingScreenDialog = LoadingScreenDialog.show(this, null);

        SwanGetBillingPreview swanGetBillingPreview = new SwanGetBillingPreview(
                site.getSiteUserId(), site.getSiteEmailId(),
                selectedPlan.code, details.customerId,
                new BasicRequest.ResponseListener() {
                    @Override
                    public void onResponse(BasicRequest.Response response) {
                        Timber.e("Request * url = " + response.url + " * body = " + response.postBody + " * result = " + response.data);
                        if(isFinishing()) return;

                        loadingScreenDialog.dismiss();

                        // A failed response does not clear mPreviewData, so the check below still
                        // tests whatever that field holds.
                        if(response.isSuccess()) {
                            mPreviewData = BasicConvertibleObject.fromJSON(response.data, BillingPreviewV5ApiResponse.class);
                        }
                        if(mPreviewData != null && mPreviewData.data != null) {
                            // The server total replaces the plan's total for the 3D Secure amount.
                            // It becomes 0 if the preview has no plan.
                            selectedPlan.total = mPreviewData.data.plan != null ? mPreviewData.data.plan.total : 0;
                            goToBillingPreview();
                        }
                        else {
                            String message = response != null ? response.message : "";
                            // The server message is preferred, and the general error text is used
                            // when it is empty.
                            message = TextUtils.isEmpty(message) ? TranslationManager.getString(R.string.there_was_a_general_error_with_the_request) : message;
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
       swanGetBillingPreview.execute(this);
    }

    @Override
    public void onConnectivityChange(NetworkReceiver.ConnectionType type) {
        // Retries the plan request only while no plans have been parsed and the device is
        // connected.
        if(plansResult == null && NetworkReceiver.isConnected(this)) getSitePlans();
    }

    void sendResetCommand() {
        if(site == null) return;
        // The module and PCS data are filled in from the site's stored JSON when missing, because
        // the condition below needs the module.
        if(site.getIpModule() == null) site.setIpModule(SiteLogin.Companion.extractIPModule(site.getSiteSwanData()));
        if(site.getPcs() == null) site.setPcs(SiteLogin.Companion.extractPcs(site.getSiteSwanData()));

        // A reset is sent only when the IP module is an IP150+ or its version is at least 5.0.0.
        // For example, "4.9.9" with another module type sends nothing.
        boolean forMigration =
                site.getIpModule() != null
                        && (ModuleType.IP150plus.getText().equalsIgnoreCase(site.getIpModule().getModuleType())
                        || VersionNumber.compare(site.getIpModule().getVersion(), "5.0.0") >= 0);

        // The reset runs after a 5000 ms delay. Its outcome is only logged and does not change
        // this screen.
        if(forMigration)
        new NewInstallationResetHelper()
                .setSite(site)
                .setResetType(0)
                .setDelay(5000L)
                .setOnCompletionListener(new NewInstallationResetHelper.OnCompletionListener() {
                    @Override
                    public void onResult(NewInstallationResetHelper helper, boolean success, String response) {
                        Timber.e("NEW INSTALLATION RESET * " + success + " * " + response);
                    }
                })
                .run();
    }
}
