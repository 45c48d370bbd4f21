/*
 * Binds the scan write-off layout to an AbstractScanQRFragment. Clicks on the back image call the
 * fragment's close, and tvPurchaseStorageNum shows the fragment's mAmount passed through
 * ExtUtilsKt.toString. tvFlashing shows one of two string resources chosen by the fragment's
 * flashingType. Both fragment observables are registered under local field ids 0 and 1, so their
 * changes arrive through onFieldChange as bits 0x1 and 0x2, and executeBindings clears the pending
 * bits under the lock and recomputes only the text whose bits are set. The view model is stored
 * but drives no view.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDirectSalesScanWriteOffBindingImpl extends FragmentDirectSalesScanWriteOffBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots of the bindings array; these views carry no expressions and are
        // only passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364003, 4);
        sViewsWithIds.put(2131363657, 5);
        sViewsWithIds.put(2131363788, 6);
        sViewsWithIds.put(2131363845, 7);
        sViewsWithIds.put(2131362012, 8);
        sViewsWithIds.put(2131363653, 9);
        sViewsWithIds.put(2131361883, 10);
        sViewsWithIds.put(2131363253, 11);
        sViewsWithIds.put(2131361952, 12);
        sViewsWithIds.put(2131363119, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10, which every
     * mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback86;

    public FragmentDirectSalesScanWriteOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indexes 0 to 13, one for each view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDirectSalesScanWriteOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observables this binding registers: mAmount under id 0 and
        // flashingType under id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.fentelor.manage.view.TextImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[4]
            );
        // Clears the tags of the views that get expressions or a listener, which mapBindings has
        // already used to place them.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFlashing.setTag(null);
        this.tvPurchaseStorageNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // binding invalidate
        invalidateAll();
    }

    /**
     * Sets 0x10 alone; masks 0x15, 0x16 and 0x17 all include it, so a full pass refreshes both
     * texts and attaches the back listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * No included bindings, so only this binding's own bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 is the fragment and 12 the view model; other ids return false, and a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.abstract1.AbstractScanQRFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.home.AbstractScanQrVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls under both 0x15 and 0x16, so a new fragment makes the next pass read its
     * mAmount and flashingType and register them in place of the old fragment's observables.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.abstract1.AbstractScanQRFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stores the view model: it sets no bit, requests no rebind, and executeBindings never
     * reads it.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.home.AbstractScanQrVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Routes changes by the local field id given to updateRegistration, 0 for mAmount and 1 for
     * flashingType; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMAmount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFragmentFlashingType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the id an ObservableInt's own change notification uses; only that sets bit 0x1
     * and returns true to schedule a rebind.
     */
    private boolean onChangeFragmentMAmount(androidx.databinding.ObservableInt FragmentMAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the mAmount handler but sets bit 0x2, which only the flashing text depends on.
     */
    private boolean onChangeFragmentFlashingType(androidx.databinding.ObservableInt FragmentFlashingType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change during the pass sets fresh bits
     * for another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fragmentMAmountGet = 0;
        boolean fragmentFlashingTypeInt1 = false;
        java.lang.String fragmentFlashingTypeInt1TvFlashingAndroidStringCloseFlashingHintTvFlashingAndroidStringOpenFlashingHint = null;
        com.fentelor.manage.ui.abstract1.AbstractScanQRFragment fragment = mFragment;
        java.lang.String fragmentMAmountGetTypeString = null;
        androidx.databinding.ObservableInt fragmentMAmount = null;
        androidx.databinding.ObservableInt fragmentFlashingType = null;
        int fragmentFlashingTypeGet = 0;

        // 0x17 is the union of the two inner masks: 0x15 covers mAmount, fragment and full
        // invalidate, and 0x16 covers flashingType, fragment and full invalidate. For example, a
        // change to mAmount alone sets 0x1, so only the amount branch runs and tvFlashing is left
        // untouched.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    // With no fragment, null is registered under id 0, dropping the old
                    // subscription, and the amount stays 0 before conversion.
                    if (fragment != null) {
                        // read fragment.mAmount
                        fragmentMAmount = fragment.getMAmount();
                    }
                    updateRegistration(0, fragmentMAmount);

                    if (fragmentMAmount != null) {
                        // read fragment.mAmount.get()
                        fragmentMAmountGet = fragmentMAmount.get();
                    }
                // read com.fentelor.manage.utils.ExtUtilsKt.toString(fragment.mAmount.get())
                fragmentMAmountGetTypeString = com.fentelor.manage.utils.ExtUtilsKt.toString(fragmentMAmountGet);
            }
            // The flashing branch runs when flashingType, the fragment or a full invalidate is
            // pending.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (fragment != null) {
                        // read fragment.flashingType
                        fragmentFlashingType = fragment.getFlashingType();
                    }
                    // Registers under id 1, so later changes to flashingType reach
                    // onChangeFragmentFlashingType.
                    updateRegistration(1, fragmentFlashingType);

                    if (fragmentFlashingType != null) {
                        // read fragment.flashingType.get()
                        fragmentFlashingTypeGet = fragmentFlashingType.get();
                    }

                // read fragment.flashingType.get() == 1
                fragmentFlashingTypeInt1 = (fragmentFlashingTypeGet) == (1);
                // The text chosen below depends only on the comparison: a flashingType of 1
                // selects close_flashing_hint, and any other value selects open_flashing_hint,
                // including the 0 left when there is no fragment. Both strings are read from
                // tvFlashing's resources.
                if((dirtyFlags & 0x16L) != 0) {
                    if(fragmentFlashingTypeInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read fragment.flashingType.get() == 1 ? @string/close_flashing_hint : @string/open_flashing_hint
                fragmentFlashingTypeInt1TvFlashingAndroidStringCloseFlashingHintTvFlashingAndroidStringOpenFlashingHint = ((fragmentFlashingTypeInt1) ? (tvFlashing.getResources().getString(com.fentelor.manage.R.string.close_flashing_hint)) : (tvFlashing.getResources().getString(com.fentelor.manage.R.string.open_flashing_hint)));
            }
        }
        // Only a full invalidate attaches the back listener; the listener object never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imgBack.setOnClickListener(mCallback86);
        }
        // Each text is written only when its own mask bits are set, so a flashingType change never
        // rewrites tvPurchaseStorageNum, and an mAmount change never rewrites tvFlashing.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlashing, fragmentFlashingTypeInt1TvFlashingAndroidStringCloseFlashingHintTvFlashingAndroidStringOpenFlashingHint);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseStorageNum, fragmentMAmountGetTypeString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fragment at click time; sourceId is not checked because mCallback86 is the
        // only callback, and with no fragment set a click does nothing.
        com.fentelor.manage.ui.abstract1.AbstractScanQRFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.close();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): fragment.mAmount
        flag 1 (0x2L): fragment.flashingType
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): fragment.flashingType.get() == 1 is false
        flag 6 (0x40L): fragment.flashingType.get() == 1 is true
    flag mapping end*/
}
