/*
 * Concrete binding for view_incoming_call that wires up the layout's views and fills four labels
 * with translated strings. The constructor locates 28 view slots, hands them to the superclass,
 * clears the tags of the five tagged views and marks everything dirty. The binding observes no
 * fields, so 0x2, set by invalidateAll, is the only dirty bit it uses. When that bit is set,
 * executeBindings looks up the answer, mute, incoming-call and view labels through
 * TranslationManager.getString and writes them. The labels are therefore set on the first bind and
 * refreshed only after another invalidateAll.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewIncomingCallBindingImpl extends ViewIncomingCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression occupy slots 5 to 27, and slots 0 to 4 are
        // the views whose tags are cleared in the constructor. The ids come from several R
        // classes, so each entry must name the class that defines that id.
        sViewsWithIds.put(R.id.bg_img, 5);
        sViewsWithIds.put(R.id.top_btn_guide, 6);
        sViewsWithIds.put(R.id.bottom_title_guide, 7);
        sViewsWithIds.put(R.id.title_container, 8);
        sViewsWithIds.put(R.id.bell_animation, 9);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.name, 10);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.site_name, 11);
        sViewsWithIds.put(R.id.barrier2, 12);
        sViewsWithIds.put(R.id.top_container, 13);
        sViewsWithIds.put(R.id.bottom_btn_guide, 14);
        sViewsWithIds.put(me.samlss.lighter.R.id.container, 15);
        sViewsWithIds.put(R.id.arrow_animation, 16);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.anim_accept_btn, 17);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.accept_btn, 18);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.container_end, 19);
        sViewsWithIds.put(R.id.arrow_animation_end, 20);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.anim_end_btn, 21);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.decline_btn, 22);
        sViewsWithIds.put(R.id.dummy, 23);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.container_view, 24);
        sViewsWithIds.put(R.id.arrow_animation_view, 25);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.anim_view_btn, 26);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.view_btn, 27);
    }

    public ViewIncomingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: five tagged views plus the 23 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ViewIncomingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed. Array indices follow the tag order and
        // sViewsWithIds; for example, acceptBtn is slot 18 from accept_btn and mainContainer is
        // slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[4]
            );
        // Only the five views carrying binding tags are reset here; the id-only views had no
        // binding tag to clear.
        this.answerText.setTag(null);
        this.incomingText.setTag(null);
        this.mainContainer.setTag(null);
        this.muteText.setTag(null);
        this.viewText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass writes all four labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses. Assigning it replaces any earlier value,
                // including the all-ones starting value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 386 is accepted; any other id returns false and changes nothing.
        if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Stores the listener only: no dirty bit is set and no rebind is requested.
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields, every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, as in invalidateAll, so an invalidateAll arriving
        // during this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxAppcompatWidgetAppCompatTextViewSetTextTransumerExtensionsInStringViewAnswer = null;
        java.lang.String androidxAppcompatWidgetAppCompatTextViewSetTextTransumerExtensionsInStringViewMuteMe = null;
        java.lang.String androidxAppcompatWidgetAppCompatTextViewSetTextTransumerExtensionsInStringViewIncomingDoorbellCall = null;
        java.lang.String androidxAppcompatWidgetAppCompatTextViewSetTextTransumerExtensionsInStringViewView = null;

        // Lookups run only when bit 0x2 is set. On any other pass the locals stay null, and
        // because the same test guards the writes, no label is touched.
        if ((dirtyFlags & 0x2L) != 0) {

                    androidxAppcompatWidgetAppCompatTextViewSetTextTransumerExtensionsInStringViewAnswer = TranslationManager.getString(R.string.answer);
                    androidxAppcompatWidgetAppCompatTextViewSetTextTransumerExtensionsInStringViewMuteMe = TranslationManager.getString(R.string.mute_for_me);
                    androidxAppcompatWidgetAppCompatTextViewSetTextTransumerExtensionsInStringViewIncomingDoorbellCall = TranslationManager.getString(R.string.incoming_doorbell_call);
                    androidxAppcompatWidgetAppCompatTextViewSetTextTransumerExtensionsInStringViewView = TranslationManager.getString(R.string.view);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Each label gets the string looked up above for its resource id.
            // TextViewBindingAdapter.setText skips the write when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, androidxAppcompatWidgetAppCompatTextViewSetTextTransumerExtensionsInStringViewAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomingText, androidxAppcompatWidgetAppCompatTextViewSetTextTransumerExtensionsInStringViewIncomingDoorbellCall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.muteText, androidxAppcompatWidgetAppCompatTextViewSetTextTransumerExtensionsInStringViewMuteMe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewText, androidxAppcompatWidgetAppCompatTextViewSetTextTransumerExtensionsInStringViewView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
