/*
 * Binds the site list menu: a scroll view wrapping a linear layout that includes four copies of
 * the menu item layout, each held as a child binding. Construction maps the views, registers the
 * four children, creates four click listeners with source ids 1 to 4, and marks everything dirty.
 * executeBindings then gives each item its fixed icon, translated title, divider flag and
 * listener, and always forwards to the children. Clicks come back through
 * _internalCallbackOnClick, which reads the current view model and calls one of four handlers.
 * mDirtyFlags, guarded by synchronizing on this, is the state shared between setters and the
 * binding pass.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.generated.callback.OnClickListener;

public class FragmentSiteListMenuBindingImpl extends FragmentSiteListMenuBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six mapped slots in total. The four includes hang under slot 1, the linear
        // layout, and fill slots 2 to 5, which the constructor casts to the item bindings.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_site_list_menu_item", "view_site_list_menu_item", "view_site_list_menu_item", "view_site_list_menu_item"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.view_site_list_menu_item,
                R.layout.view_site_list_menu_item,
                R.layout.view_site_list_menu_item,
                R.layout.view_site_list_menu_item});
        // Null because no view here is looked up by id; all six come from tags and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.renvotra.databinding.ViewSiteListMenuItemBinding mboundView11;
    @NonNull
    private final com.renvotra.databinding.ViewSiteListMenuItemBinding mboundView12;
    @NonNull
    private final com.renvotra.databinding.ViewSiteListMenuItemBinding mboundView13;
    @NonNull
    private final com.renvotra.databinding.ViewSiteListMenuItemBinding mboundView14;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;

    public FragmentSiteListMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-element array by slot, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSiteListMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.ViewSiteListMenuItemBinding) bindings[2];
        // Registers each item as a contained binding, so it is tied to this binding's rebind
        // passes; all four items get the same treatment.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.renvotra.databinding.ViewSiteListMenuItemBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.renvotra.databinding.ViewSiteListMenuItemBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.renvotra.databinding.ViewSiteListMenuItemBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        // Tags the root with this binding so the binding can be found from its view.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 2);
        // Source ids do not follow the field names but the item order in executeBindings: 1
        // settings, 2 recordings, 3 installer, 4 about. _internalCallbackOnClick switches on these
        // same ids.
        mCallback150 = new OnClickListener(this, 4);
        mCallback149 = new OnClickListener(this, 3);
        mCallback147 = new OnClickListener(this, 1);
        // Runs last, so every field and listener exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit that gates the item setup in executeBindings; nothing
                // in the layout reads the model, so bit 0x1 is not needed here.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so their own content rebinds along with this one.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has dirty bits or if any of the four items still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 660 is accepted; it is the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.siteListMenu.SiteListMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.siteListMenu.SiteListMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No binding expression depends on this bit, since the click handler reads mViewModel
            // when a click arrives. Swapping models therefore takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any LiveData they observe follows that lifecycle
        // too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change made during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.siteListMenu.SiteListMenuViewModel viewModel = mViewModel;
        // The items are rebuilt only after invalidateAll sets bit 0x2. For example, setViewModel
        // alone leaves dirtyFlags at 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView11.setOnClick(mCallback147);
            // Each icon is resolved through the root view's context on every full rebind.
            this.mboundView11.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings_dashboard_icon));
            this.mboundView11.setShowDivider(true);
            this.mboundView11.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(R.string.settings));
            this.mboundView12.setOnClick(mCallback148);
            this.mboundView12.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_recordings));
            this.mboundView12.setShowDivider(true);
            this.mboundView12.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(R.string.recording_memory_size));
            this.mboundView13.setOnClick(mCallback149);
            this.mboundView13.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_installer_menu));
            this.mboundView13.setShowDivider(true);
            this.mboundView13.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(R.string.installer_menu));
            this.mboundView14.setOnClick(mCallback150);
            this.mboundView14.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info_about));
            // Only the last item hides its divider, so separators appear between the four rows but
            // not after the about row.
            this.mboundView14.setShowDivider(false);
            this.mboundView14.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(R.string.menu_about));
        }
        // The children run their own pass whatever the flags, applying the values set above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.siteListMenu.SiteListMenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number given when the listener was created. A click arriving before a
        // view model is set, or after it is cleared, does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onStorageManagementClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStorageManagementClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onAboutClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAboutClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onInstallerClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInstallerClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onSettingsClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSettingsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
