/*
 * Connects the subordinate credit-amount detail layout to a view model that exposes seven string
 * LiveData fields, each shown in its own text view, and carries the binding of an included title
 * bar. The constructor maps the inflated view tree into 16 slots, passes them to the parent,
 * clears the tags on bound views and invalidates everything. Setting the view model, or a change
 * in any observed LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads only the flagged fields, moves the
 * observers and writes the text, and also rebinds the title bar.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSubordinateCreditAmountDetailBindingImpl extends FragmentSubordinateCreditAmountDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 matches the slot count given to mapBindings: slot 0 is the root, 1 to 7 are the
        // bound text views, 8 is the title bar and 9 to 15 are plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0 holds the include, and the title_bar binding it produces lands in bindings[8],
        // which the constructor reads back.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {8},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // The views listed here get fixed slots 9 to 15 by their id; none of them is written in
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.v_gray_divider_1, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.v_gray_divider_2, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_credit_amount, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.v_gray_divider_3, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_available_amount, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.v_gray_divider_4, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_amount_used, 15);
    }
    /**
     * Kept so that invalidation, lifecycle changes, pending checks and rebinds from this binding
     * also reach the title bar.
     */
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding includedLayouts;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 7 is not in sViewsWithIds, so this text view has no public field; it shows amountUsed.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentSubordinateCreditAmountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-element array, which the private
        // constructor then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSubordinateCreditAmountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observed fields, one per LiveData, and matches ids 0 to 6
        // in onFieldChange and updateLiveDataRegistration. The casts must follow the parent
        // constructor's parameter order; for example bindings[15] is tv_amount_used and
        // bindings[13] is tv_available_amount.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.includedLayouts = (com.fentelor.manage.databinding.TitleBarBinding) bindings[8];
        // Registers the title bar binding as a child of this one.
        setContainedBinding(this.includedLayouts);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are reset to null after mapping has read them.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAvailableAmountValue.setTag(null);
        this.tvCreditAmountValue.setTag(null);
        this.tvName.setTag(null);
        this.tvNameValue.setTag(null);
        this.tvNo.setTag(null);
        this.tvNoValue.setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // Queues the first full bind; without it the text views would stay empty until some field
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 9 (0x200) is part of every mask in executeBindings (0x301 to 0x340 and
                // 0x37f), so this single bit makes all seven fields re-read. It replaces the flags
                // rather than adding to them.
                mDirtyFlags = 0x200L;
        }
        includedLayouts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending if this binding has any dirty bit or if the title bar still
        // has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayouts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 8 and 12 return false so the caller knows the variable does not belong to
        // this layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids: 8 is fragment, 12 is viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.SubordinateCreditAmountDetailFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.funds.SubordinateCreditAmountDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored: no dirty bit is set and no rebind is requested, because
     * executeBindings reads nothing from the fragment and flag 7 is never set.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.funds.SubordinateCreditAmountDetailFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Bit 0x100 appears in every field mask, so a new view model makes every LiveData reference be
     * fetched again and every observer move to it. With null, every read stays null, every text
     * view is set to null text and each slot is registered with null.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.funds.SubordinateCreditAmountDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // 12 is the viewModel id used in setVariable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the title bar's own LiveData observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayouts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountUsed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCreditAmountValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAmountAvailable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNameValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the value dirty. Slot 0 sets bit 0x1, which later refreshes tvNoValue.
     */
    private boolean onChangeViewModelNoValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which refreshes mboundView7.
     */
    private boolean onChangeViewModelAmountUsed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which refreshes tvCreditAmountValue.
     */
    private boolean onChangeViewModelCreditAmountValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCreditAmountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which refreshes tvAvailableAmountValue.
     */
    private boolean onChangeViewModelAmountAvailable(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which refreshes tvNo.
     */
    private boolean onChangeViewModelNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which refreshes tvNameValue.
     */
    private boolean onChangeViewModelNameValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which refreshes tvName.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change that arrives during
        // this pass sets a new bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoValue = null;
        java.lang.String viewModelAmountUsedValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreditAmountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountUsed = null;
        com.fentelor.manage.vm.funds.SubordinateCreditAmountDetailVM viewModel = mViewModel;
        java.lang.String viewModelCreditAmountValueValue = null;
        java.lang.String viewModelNoValueValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelNoValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountAvailable = null;
        java.lang.String viewModelNameValueValue = null;
        java.lang.String viewModelAmountAvailableGetValue = null;

        // 0x37f is bits 0 to 6 plus 0x100 and 0x200. If only the unused fragment bit 0x80 is set,
        // all reads are skipped.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Example: if only noValue changed, dirtyFlags is 0x1. Then 0x1 & 0x301 is nonzero and
            // this block runs, while 0x1 & 0x302 is 0, so amountUsed is not touched.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noValue
                    viewModelNoValue = viewModel.getNoValue();
                }
                // This runs even when viewModel is null, so slot 0 drops or replaces its old
                // LiveData instead of keeping the previous view model's observer.
                updateLiveDataRegistration(0, viewModelNoValue);


                if (viewModelNoValue != null) {
                    // read viewModel.noValue.getValue()
                    viewModelNoValueValue = viewModelNoValue.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountUsed
                    viewModelAmountUsed = viewModel.getAmountUsed();
                }
                // Each following block repeats the same steps for its own slot and bit: fetch the
                // LiveData, register it, then read its current value if it is not null.
                updateLiveDataRegistration(1, viewModelAmountUsed);


                if (viewModelAmountUsed != null) {
                    // read viewModel.amountUsed.getValue()
                    viewModelAmountUsedValue = viewModelAmountUsed.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.creditAmountValue
                    viewModelCreditAmountValue = viewModel.getCreditAmountValue();
                }
                updateLiveDataRegistration(2, viewModelCreditAmountValue);


                if (viewModelCreditAmountValue != null) {
                    // read viewModel.creditAmountValue.getValue()
                    viewModelCreditAmountValueValue = viewModelCreditAmountValue.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountAvailable
                    viewModelAmountAvailable = viewModel.getAmountAvailable();
                }
                updateLiveDataRegistration(3, viewModelAmountAvailable);


                if (viewModelAmountAvailable != null) {
                    // read viewModel.amountAvailable.getValue()
                    viewModelAmountAvailableGetValue = viewModelAmountAvailable.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.no
                    viewModelNo = viewModel.getNo();
                }
                updateLiveDataRegistration(4, viewModelNo);


                if (viewModelNo != null) {
                    // read viewModel.no.getValue()
                    viewModelNoValue1 = viewModelNo.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameValue
                    viewModelNameValue = viewModel.getNameValue();
                }
                updateLiveDataRegistration(5, viewModelNameValue);


                if (viewModelNameValue != null) {
                    // read viewModel.nameValue.getValue()
                    viewModelNameValueValue = viewModelNameValue.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(6, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        // The view writes use the same masks as the reads. A view whose value was not re-read is
        // left alone rather than cleared with the null default of its local.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAmountUsedValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableAmountValue, viewModelAmountAvailableGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditAmountValue, viewModelCreditAmountValueValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameValue, viewModelNameValueValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, viewModelNoValue1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoValue, viewModelNoValueValue);
        }
        // The title bar is rebound after this layout's own views, in the same pass.
        executeBindingsOn(includedLayouts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noValue
        flag 1 (0x2L): viewModel.amountUsed
        flag 2 (0x4L): viewModel.creditAmountValue
        flag 3 (0x8L): viewModel.amountAvailable
        flag 4 (0x10L): viewModel.no
        flag 5 (0x20L): viewModel.nameValue
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): fragment
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
