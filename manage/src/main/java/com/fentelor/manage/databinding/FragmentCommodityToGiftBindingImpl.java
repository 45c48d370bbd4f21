/*
 * Keeps the commodity-to-gift screen in step with its view model and sends two clicks to the
 * fragment. Each setter or observed LiveData change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits and updates only the views whose masks
 * match. The view model's summaryVisibility and commodityToGift LiveData sit in observer slots 0
 * and 1, and their changes come back through onFieldChange. The included title bar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommodityToGiftBindingImpl extends FragmentCommodityToGiftBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root layout, 1 to 4 are the tagged views, and 5 is the included
        // title_bar, which is declared on its parent slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCommodityToGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommodityToGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observer slot per LiveData, and each cast takes a view from its slot
        // in the bindings array.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (com.fentelor.manage.view.TextImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the views, then setRootTag attaches this
        // binding to the root.
        this.btn.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tivTop.setTag(null);
        this.tvBottom.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings, and it is the only bit that attaches
                // the click listeners.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: fragment, 12: viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.gift.CommodityToGiftFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.gift.CommodityToGiftVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.gift.CommodityToGiftFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, because the click handlers
            // read mFragment when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.gift.CommodityToGiftVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both read masks, so a new view model rereads both values and moves the
            // observers to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar can observe its own LiveData. LiveData changes reach
        // a binding only while it has an owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSummaryVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCommodityToGift((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSummaryVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSummaryVisibility, int fieldId) {
        // 0: the value as a whole changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommodityToGift(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommodityToGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a new bit and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.gift.CommodityToGiftFragment Fragment = mFragment;
        com.fentelor.manage.vm.gift.CommodityToGiftVM viewModel = mViewModel;
        java.lang.String viewModelCommodityToGiftGetValue = null;
        int viewModelSummaryVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSummaryVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommodityToGift = null;

        // 0x1b is the union of the masks below. For example, after setViewModel alone the flags
        // are 0x8; 0x8 & 0x19 and 0x8 & 0x1a are both nonzero, so both values are reread, and 0x10
        // is clear, so the listeners stay as they are.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.summaryVisibility
                    viewModelSummaryVisibility = viewModel.getSummaryVisibility();
                }
                // Runs even when the value is null, so slot 0 stops observing the previous view
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelSummaryVisibility);


                if (viewModelSummaryVisibility != null) {
                    // read viewModel.summaryVisibility.getValue()
                    viewModelSummaryVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelSummaryVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commodityToGift
                        viewModelCommodityToGift = viewModel.getCommodityToGift();
                    }
                    updateLiveDataRegistration(1, viewModelCommodityToGift);


                    if (viewModelCommodityToGift != null) {
                        // read viewModel.commodityToGift.getValue()
                        viewModelCommodityToGiftGetValue = viewModelCommodityToGift.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.btn.setOnClickListener(mCallback96);
            this.tvTitleRight.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tivTop, viewModelCommodityToGiftGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvBottom.setVisibility(viewModelSummaryVisibilityGetValue);
        }
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read at click time; if none is set, the click does nothing.
        boolean fragmentNotNull = false;
        com.fentelor.manage.ui.gift.CommodityToGiftFragment fragment = mFragment;
        if (((fragment) != (null))) {
            fragmentNotNull = true;
        }
        switch (sourceId) {
            case 2: {
                if (fragmentNotNull) {
                    fragment.toGiftDetailFragment();
                }
                break;
            }
            case 1: {
                if (fragmentNotNull) {
                    fragment.toGiftRecordsFragment();
                }
                break;
            }
        }
    }
}
