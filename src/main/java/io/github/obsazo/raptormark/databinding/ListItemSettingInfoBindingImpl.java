/*
 * Keeps a setting-info row in step with its view model: the text views show viewModel's infoData,
 * infoDesc and infoTitle, and the row's root LinearLayout gets the click listener. Setters and
 * live-data callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and redoes only the view updates whose bits are set.
 * infoData is a MutableLiveData observed in field slot 0, so a change to its value reaches the row
 * without a new view model being set.
 */
package io.github.obsazo.raptormark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.github.obsazo.raptormark.BR;

public class ListItemSettingInfoBindingImpl extends ListItemSettingInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemSettingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 bound views indexed 0 to 3, and no included layouts or
        // id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSettingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, which is only infoData. Array slot 1 is the title, 2
        // the data and 3 the description, reordered to match the constructor's data, desc, title
        // order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.infoData.setTag(null);
        this.infoDesc.setTag(null);
        this.infoTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x8 alone matches every mask in
                // executeBindings (0xd, 0xc, 0xa), so the next pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any change waits to be applied, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so the caller can tell that the variable doesn't
        // belong to this layout.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((io.github.obsazo.raptormark.viewmodels.SettingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 is only in mask 0xa, so a new listener reattaches the click handler without
            // touching the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable io.github.obsazo.raptormark.viewmodels.SettingInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in masks 0xd and 0xc, so a new view model re-reads all three texts and
            // re-registers the infoData observer, but leaves the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoData, int fieldId) {
        // Only the whole-value change event marks infoData dirty. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a flag set while the views are
            // being written is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInfoData = null;
        java.lang.String viewModelInfoDataGetValue = null;
        java.lang.String viewModelInfoDesc = null;
        java.lang.String viewModelInfoTitle = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        io.github.obsazo.raptormark.viewmodels.SettingInfoViewModel viewModel = mViewModel;

        // 0xd covers infoData, viewModel or all. For example, when only infoData changed (0x1),
        // this block runs but the 0xc block does not, so the description and title stay as they
        // are.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.infoData
                    viewModelInfoData = viewModel.getInfoData();
                }
            // This runs even when viewModelInfoData is null, which drops the observer on any
            // earlier live data held in slot 0.
            updateLiveDataRegistration(0, viewModelInfoData);


                if (viewModelInfoData != null) {
                    // read viewModel.infoData.getValue()
                    viewModelInfoDataGetValue = viewModelInfoData.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.infoDesc
                    viewModelInfoDesc = viewModel.getInfoDesc();
                    // read viewModel.infoTitle
                    viewModelInfoTitle = viewModel.getInfoTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoData, viewModelInfoDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoDesc, viewModelInfoDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTitle, viewModelInfoTitle);
        }
        // 0xa covers clickListener or all, so a new view model alone never touches the listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.infoData
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
