/*
 * Shows the outcome of a payment and decides where the user goes next. onCreate binds the views,
 * sets the translated title and calls loadContent. loadContent reads the result flag, billing
 * details, plan JSON and day count from the launching intent, then fills the image, title,
 * messages and button text. The submit button and the system back key both end in onBackPressed.
 * After a successful payment in the new-installation flow it restarts at the sites list; in every
 * other case it behaves as a normal back.
 */
package com.renvotra.gold.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Models.Billing;
import com.renvotra.gold.UtilsKt;
import com.renvotra.gold.utils.generalSettings.model.ClientBillingDetails;
import com.renvotra.insitegoldv2.R;
import com.renvotra.neware.model.BasicConvertibleObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PaymentResultActivity extends BlueActionbarBaseActivity {

    /**
     * Intent extra keys read in loadContent; the new-installation flag is read under a literal
     * key, not one of these constants.
     */
    public static final String EXTRA_RESULT_SUCCESSFUL = "result_successful";
    public static final String EXTRA_BILLING_DETAILS = "billing_details";
    public static final String EXTRA_PLAN = "plan";
    public static final String EXTRA_DAYS_LEFT = "days_left";

    @BindView(R.id.mainImage)
    ImageView mMainImage;

    @BindView(butterknife.R.id.title)
    TextView mTitle;
    @BindView(com.renvotra.R.id.message1)
    TextView mMessage1;
    @BindView(com.renvotra.R.id.message2)
    TextView mMessage2;
    @BindView(com.renvotra.R.id.message3)
    TextView mMessage3;
    @BindView(R.id.submitBtn)
    Button mSubmitBtn;

    /**
     * Both flags are set by loadContent and read later by onBackPressed, so loadContent must run
     * before back is handled.
     */
    boolean resultSuccessful = false;
    boolean newInstallationFlow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.renvotra.R.layout.activity_payment_result);
        // Binding must follow setContentView and come before loadContent, which writes to the
        // bound views.
        ButterKnife.bind(this);

        setTitle(TranslationManager.getString(com.renvotra.R.string.menu_billing));

        loadContent();
    }

    void loadContent() {
        ClientBillingDetails billingDetails = null;
        String planJson = "";
        int daysLeft = 0;
        // Without an intent or extras, every value keeps its default: failure, not a new
        // installation, no billing details, empty plan JSON and zero days.
        if (getIntent() != null && getIntent().getExtras() != null) {
            resultSuccessful = getIntent().getExtras().getBoolean(EXTRA_RESULT_SUCCESSFUL, false);
            newInstallationFlow = getIntent().getExtras().getBoolean("new_installation_flow", false);
            billingDetails = BasicConvertibleObject.fromJSON(getIntent().getExtras().getString(EXTRA_BILLING_DETAILS, ""), ClientBillingDetails.class);
            planJson = getIntent().getExtras().getString(EXTRA_PLAN, "");
            daysLeft = getIntent().getExtras().getInt(EXTRA_DAYS_LEFT, 0);
        }
        // plan may come back null; in that case message2 and message3 are left as the layout has
        // them.
        Billing.Plan plan = Billing.Plan.fromJSON(planJson, Billing.Plan.class);

        // Falls back to a translated generic customer word when the details are missing or their
        // full name is empty.
        String customerName = billingDetails != null ? billingDetails.getFullName() : "";
        if (TextUtils.isEmpty(customerName)) {
            customerName = TranslationManager.getString(com.renvotra.R.string.customer);
        }

        mMainImage.setImageResource(resultSuccessful ? com.renvotra.R.drawable.payment_successful : com.renvotra.R.drawable.payment_failed);
        mTitle.setText(TranslationManager.getString(resultSuccessful ? com.renvotra.R.string.payment_result_success_title : com.renvotra.R.string.payment_result_fail_title));
        // The translated template is formatted with the customer name and then parsed as HTML, so
        // the template may carry markup.
        mMessage1.setText(Html.fromHtml(UtilsKt.stringFormat(TranslationManager.getString((resultSuccessful ? com.renvotra.R.string.payment_result_success_message1 : com.renvotra.R.string.payment_result_fail_message1)), new Object[]{customerName})));
        if (plan != null) {
            if (resultSuccessful) {
                // The renewal date is the current time plus daysLeft days. With daysLeft 30 it
                // lands thirty days ahead, shown as day, short month name and four-digit year.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, daysLeft);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d/MMM/yyyy");
                // The amount is built by hand, so a plan total of 49 is shown as "$49 USD"
                // whatever the template's locale.
                mMessage2.setText(Html.fromHtml(UtilsKt.stringFormat(TranslationManager.getString(com.renvotra.R.string.payment_result_success_message2), new Object[]{"$" + plan.total + " USD", plan.name, simpleDateFormat.format(calendar.getTime())})));
            } else {
                mMessage2.setText(Html.fromHtml(TranslationManager.getString(com.renvotra.R.string.payment_result_fail_message2)));
            }
            mMessage3.setText(Html.fromHtml(TranslationManager.getString(resultSuccessful ? com.renvotra.R.string.payment_result_success_message3 : com.renvotra.R.string.payment_result_fail_message3)));
        }

        // On failure the button reads try again, but it still only calls onBackPressed, which
        // returns to the previous screen.
        mSubmitBtn.setText(TranslationManager.getString(resultSuccessful ? com.renvotra.R.string.go_back_to_app : com.renvotra.R.string.try_again));
    }


    @OnClick(R.id.submitBtn)
    void onSubmitBtnPressed() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (newInstallationFlow && resultSuccessful) {
            Intent intent = new Intent(this, SitesListActivity.class);
            // If a sites list already exists in the task, CLEAR_TOP closes the activities above
            // it. finish() then closes this screen in either case, so back from the sites list
            // does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Replaces the default transition with the app's slide animations for this jump.
            overridePendingTransition(com.renvotra.R.anim.right_to_left_anim_forward, com.renvotra.R.anim.left_to_righ_anim_forward);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
