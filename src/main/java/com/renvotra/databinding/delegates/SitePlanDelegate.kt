/*
 * Holds the display state for one subscription plan card and pushes each change to data-binding
 * observers. Day counts passed to the Int-taking setters are turned into translated year or month
 * text by getFormatTime before they are stored. priceLocation is derived in part from
 * isSinglePlan, so setIsSinglePlan notifies both ids. Most setters notify on every call, but
 * setPlanType notifies only when the value actually changes.
 */
package com.renvotra.databinding.delegates

import android.text.Spannable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.screens.subscribe.plan.PlanType

class SitePlanDelegate : BaseObservable() {

    enum class TotalPriceLocation { START, CENTER, END }

    private var title: Spannable? = null

    @get:Bindable
    var priceLocation: TotalPriceLocation = TotalPriceLocation.END
        get() {
            // While isSinglePlan is true the getter reports CENTER and ignores the stored value.
            // The stored value is kept and returned again once the flag is cleared.
            return when {
                isSinglePlan -> TotalPriceLocation.CENTER
                else -> field
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(435)
        }

    @get:Bindable
    var description: String? = null
        /**
         * Outside code cannot assign this string directly; it changes only through
         * setDescription(Int), which formats a day count into the translated template.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(100)
        }

    @get:Bindable
    var totalPrice: Int = 0
        set(value) {
            // Assigning the same number still notifies observers, because this setter has no
            // equality check.
            field = value
            notifyPropertyChanged(623)
        }

    /**
     * No code in this class ties this string to totalPrice; callers set the two separately.
     */
    private var displayTotalPrice: String? = null

    @get:Bindable
    var planTimeOne: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(419)
        }

    @get:Bindable
    var planTimeTwo: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(421)
        }

    @get:Bindable
    var planTimeSingle: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(420)
        }

    private var isSinglePlan: Boolean = false

    private var planType: PlanType? = null

    //region Methods
    @Bindable
    fun getTitle(): Spannable? {
        return title
    }

    fun setTitle(title: Spannable) {
        this@SitePlanDelegate.title = title
        notifyPropertyChanged(617)
    }

    fun setDescription(planPrice: Int) {
        // Inserts the period text into the translated description template. For example, 365
        // yields the single-year string with 1.
        this.description = stringFormat(
            TranslationManager.getString(R.string.upgrade_doorbell_premium_description_proportional),
            getFormatTime(planPrice)
        )
    }

    @Bindable
    fun getDisplayTotalPrice(): String? {
        return displayTotalPrice
    }

    fun setDisplayTotalPrice(displayPrice: String) {
        displayTotalPrice = displayPrice
        notifyPropertyChanged(109)
    }

    fun setPlanTimeOne(planTimeOne: Int) {
        this@SitePlanDelegate.planTimeOne = getFormatTime(planTimeOne)
    }

    fun setPlanTimeTwo(planTimeTwo: Int) {
        this@SitePlanDelegate.planTimeTwo = getFormatTime(planTimeTwo)
    }

    fun setPlanTimeSingle(planTimeSingle: Int) {
        this@SitePlanDelegate.planTimeSingle = getFormatTime(planTimeSingle)
    }

    @Bindable
    fun getIsSinglePlan(): Boolean {
        return isSinglePlan
    }

    /**
     * Notifies its own id and also the id used by the priceLocation setter. priceLocation's getter
     * reads this flag, so without the second call a bound price location would stay stale.
     */
    fun setIsSinglePlan(value: Boolean) {
        isSinglePlan = value
        notifyPropertyChanged(299)
        notifyPropertyChanged(435)
    }

    @Bindable
    fun getPlanType(): PlanType? {
        return planType
    }

    fun setPlanType(type: PlanType) {
        // The field starts as null, so the first call always notifies; later calls with an equal
        // type notify nothing.
        if (planType != type) {
            planType = type
            notifyPropertyChanged(422)
        }
    }

    /**
     * A count that is a whole multiple of 365 becomes years; any other count becomes months as
     * count / 365.0 * 12, truncated by toInt. For example, 730 gives the plural-years string with
     * 2, and 180 gives 5.917, which truncates to the plural-months string with 5. 30 gives 0.986,
     * which truncates to the singular-month string with 0. 0 is a multiple of 365, so it yields
     * the singular-year string with 0.
     */
    fun getFormatTime(planPrice: Int): String {
        return if (planPrice % 365 == 0) {
            val monthPlan = planPrice / 365
            if (monthPlan > 1) stringFormat(TranslationManager.getString(R.string.num_years), monthPlan) else stringFormat(
                TranslationManager.getString(R.string.num_year),
                monthPlan
            )
        } else {
            val yearPlan = ((planPrice / 365.0) * 12).toInt()
            if (yearPlan > 1) stringFormat(TranslationManager.getString(R.string.num_months), yearPlan) else stringFormat(
                TranslationManager.getString(R.string.num_month),
                yearPlan
            )
        }
    }
    //endregion
}
