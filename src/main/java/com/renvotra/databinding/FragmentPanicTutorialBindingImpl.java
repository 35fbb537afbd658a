/*
 * Concrete binding for the tutorial layout. It locates fourteen views in one pass over the tree
 * and wires the included fab layout in as a child binding. It fills the texts from
 * TranslationManager and forces the fab flags to true. No variables are bound, so the only dirty
 * sources are a full invalidation and a whole-object change of the child. The binding writes its
 * own views only after invalidateAll, which the constructor calls once.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class FragmentPanicTutorialBindingImpl extends FragmentPanicTutorialBinding {

    /**
     * There is one include set, under the root (index 0): the view_panic_fab_v3 layout lands in
     * binding slot 6.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_panic_fab_v3"},
            new int[] {6},
            new int[] {R.layout.view_panic_fab_v3});
        // Maps view ids to binding slots 7 to 13. Slots 0 to 5 hold the root and the text views,
        // which are found by their binding tags instead of ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bluebox, 7);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.tutorial_close, 8);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.panic_button_target, 9);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.panic_button_draggable, 10);
        sViewsWithIds.put(R.id.arrows_container, 11);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.arrows_animation, 12);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.panicCountdownView, 13);
    }

    /**
     * mapBindings walks the root once and returns a 14-element array indexed by the slot numbers
     * above. The private constructor then casts those entries into the typed fields.
     */
    public FragmentPanicTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPanicTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 is reserved for observing panicFabLayout, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.renvotra.databinding.ViewPanicFabV3Binding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        // Marks the fab binding as contained in this one, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.panicFabLayout);
        // Clears the binding tags that mapBindings used to find these views.
        this.panicInfo.setTag(null);
        this.panicSendingMessage.setTag(null);
        this.panicSendingTitle.setTag(null);
        this.panicTutorialContainer.setTag(null);
        this.panicTutorialMode.setTag(null);
        this.panicTutorialNoSend.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. A value of 0x2 alone means every
                // binding must rerun, and it also discards the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh reaches the fab views before
        // requestRebind schedules executeBindings.
        panicFabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the child
        // through executeBindingsOn.
        if (panicFabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the fab binding uses the same lifecycle as this one.
        panicFabLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only registered field. Any other slot id reports no change and requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePanicFabLayout((com.renvotra.databinding.ViewPanicFabV3Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object change. Any other property id of the child returns
     * false and requests no rebind here.
     */
    private boolean onChangePanicFabLayout(com.renvotra.databinding.ViewPanicFabV3Binding PanicFabLayout, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during the writes below
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation rewrites the fab flags and texts. For example, a child change
        // alone leaves flags 0x1, and 0x1 & 0x2 = 0, so the pass goes straight to the child
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // These are fixed true values, not read from any model, so in this binding the fab
            // shows its configured, location-enabled state.
            this.panicFabLayout.setPanicConfigured(true);
            this.panicFabLayout.setUsersConfigured(true);
            this.panicFabLayout.setLocationEnabled(true);
            // Each text is looked up through TranslationManager when the bind runs. Because these
            // writes happen only under 0x2, a new translation appears only after another
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panicInfo, TranslationManager.getString(R.string.panic_activation_info));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panicSendingMessage, TranslationManager.getString(R.string.panic_activation_message2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panicSendingTitle, TranslationManager.getString(R.string.panic_activation_message1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panicTutorialMode, TranslationManager.getString(R.string.tutorial_mode));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panicTutorialNoSend, TranslationManager.getString(R.string.the_panic_will_not_be_sent_it_s_just_a_demo));
        }
        // Runs the child's pending bindings on every pass, after the flags set above.
        executeBindingsOn(panicFabLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panicFabLayout
        flag 1 (0x2L): all bindings invalidated
    flag mapping end*/
}
