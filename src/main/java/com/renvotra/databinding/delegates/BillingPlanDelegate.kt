/*
 * Keeps the bound state of a plan card with three checkbox delegates, and turns clicks on them
 * into check changes that depend on planType. Each click handler changes the boxes first and then
 * calls onPlanChanged. onPlanChanged sends the selected box's description to one callback and then
 * signals the general change callback. selectedBox, and through it price, come from the first
 * checked box in the order one, two, single.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.ui.screens.subscribe.plan.PlanType

class BillingPlanDelegate : BaseObservable() {
  // notifyPropertyChanged ids are the generated data binding (BR) ids of the bound properties
  @get:Bindable
  var planName: String? = null
    set(value) {
      // The setter skips equal values, so observers are told only about real changes; the other
      // setters here follow the same rule.
      if (field != value) {
        field = value
        notifyPropertyChanged(418)
      }
    }

  @get:Bindable
  var planType: PlanType? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(422)
      }
    }

  @get:Bindable
  @get:JvmName("getIsSingleBox")
  @set:JvmName("setIsSingleBox")
  var isSingleBox = false
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(298)
      }
    }

  /**
   * Each slot holds a single callback, and a later set call replaces the earlier one.
   */
  private var planChangedListener: (() -> Unit)? = null
  private var planDescriptionListener: ((List<String>) -> Unit)? = null
  private var planInfoListener: ((PlanType) -> Unit)? = null

  @get:Bindable
  val boxOne = BillingCheckBoxDelegate()
  @get:Bindable
  val boxTwo = BillingCheckBoxDelegate()
  @get:Bindable
  val boxSingle = BillingCheckBoxDelegate()

  val price: Int?
    get() = selectedBox?.price

  /**
   * The box is found by order, not by last click. If both boxOne and boxTwo are checked, which the
   * DOORBELL toggles allow, boxOne is returned and price is boxOne's price. With nothing checked
   * this is null.
   */
  val selectedBox: BillingCheckBoxDelegate?
    get() = when {
      boxOne.isChecked -> boxOne
      boxTwo.isChecked -> boxTwo
      boxSingle.isChecked -> boxSingle
      else -> null
    }

  /**
   * This picks the first enabled box in the same one, two, single order, or null if none is
   * enabled.
   */
  val enableBox: BillingCheckBoxDelegate?
    get() = when {
      boxOne.isEnabled -> boxOne
      boxTwo.isEnabled -> boxTwo
      boxSingle.isEnabled -> boxSingle
      else -> null
    }

  fun onBoxOneClick() {
    // Under SWAN_SERVICE, boxes one and two act as a pair where exactly one ends up checked, and
    // clicking a checked box leaves it checked. Under DOORBELL_PREMIUM and DOORBELL_INSURANCES the
    // box toggles on its own. A null or other planType changes nothing.
    when (planType) {
      PlanType.SWAN_SERVICE -> {
        boxTwo.isChecked = false
        boxOne.isChecked = true
      }
      PlanType.DOORBELL_PREMIUM, PlanType.DOORBELL_INSURANCES -> {
        boxOne.isChecked = !boxOne.isChecked
      }
      else -> {}
    }

    // This runs even when the when block changed no box, so the callbacks fire on every click.
    onPlanChanged()
  }

  fun onBoxTwoClick() {
    when (planType) {
      PlanType.SWAN_SERVICE -> {
        boxOne.isChecked = false
        boxTwo.isChecked = true
      }
      PlanType.DOORBELL_PREMIUM, PlanType.DOORBELL_INSURANCES -> {
        boxTwo.isChecked = !boxTwo.isChecked
      }
      else -> {}
    }

    onPlanChanged()
  }

  fun onBoxSingleClick() {
    // SWAN_SERVICE and DOORBELL_PREMIUM can only check the single box and never uncheck it. Only
    // DOORBELL_INSURANCES toggles it.
    when (planType) {
      PlanType.SWAN_SERVICE -> {
        boxSingle.isChecked = true
      }
      PlanType.DOORBELL_PREMIUM -> {
        boxSingle.isChecked = true
      }
      PlanType.DOORBELL_INSURANCES -> {
        boxSingle.isChecked = !boxSingle.isChecked
      }
      else -> {}
    }

    onPlanChanged()
  }

  fun setPlanChangedListener(listener: () -> Unit) {
    planChangedListener = listener
  }

  fun setPlanInfoListener(listener: (PlanType) -> Unit) {
    planInfoListener = listener
  }

  fun setPlanDescriptionListener(listener: (List<String>) -> Unit) {
    planDescriptionListener = listener
  }

  private fun onPlanChanged() {
    // The description is sent before the change callback. It is skipped when no box is checked.
    onDescriptionChanged()
    planChangedListener?.invoke()
  }

  fun onPlanInfoClick() {
    // Nothing is sent while planType is null.
    planType?.let { planInfoListener?.invoke(it) }
  }

  private fun onDescriptionChanged() {
    selectedBox?.let { planDescriptionListener?.invoke(it.planDescription) }
  }
}
