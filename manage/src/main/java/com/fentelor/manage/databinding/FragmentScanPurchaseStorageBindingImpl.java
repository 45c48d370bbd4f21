/*
 * Binds a layout's views to an AbstractScanQRFragment: it shows the fragment's mAmount count in
 * tvPurchaseStorageNum, switches tvFlashing between two hint strings according to flashingType,
 * and routes clicks on imgBack and btnChange to the fragment's close() and change(). Setters and
 * observable changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and recomputes only the views whose bits are
 * set. The two ObservableInt fields are re-registered on each pass, so replacing the fragment
 * moves the listeners to the new fragment's observables.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class FragmentScanPurchaseStorageBindingImpl extends FragmentScanPurchaseStorageBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    /**
     * No other layout is included here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are their slots in the bindings array that
        // mapBindings fills; slots 5 to 14 come from this map, while slots 0 to 4 hold the root
        // and the four views with expressions, found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364003, 5);
        sViewsWithIds.put(2131363657, 6);
        sViewsWithIds.put(2131363788, 7);
        sViewsWithIds.put(2131363845, 8);
        sViewsWithIds.put(2131362012, 9);
        sViewsWithIds.put(2131363653, 10);
        sViewsWithIds.put(2131361883, 11);
        sViewsWithIds.put(2131363253, 12);
        sViewsWithIds.put(2131361952, 13);
        sViewsWithIds.put(2131363119, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * mCallback24 (source id 1) serves imgBack and mCallback25 (source id 2) serves btnChange;
     * both lead into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentScanPurchaseStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentScanPurchaseStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per ObservableInt watched through updateRegistration
        // slots 0 and 1; each cast must match the slot the map or the layout tags assign.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.fentelor.manage.view.TextImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[5]
            );
        // The views found by their binding tags have the tag cleared once they are located.
        this.btnChange.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFlashing.setTag(null);
        this.tvPurchaseStorageNum.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback25 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts as all ones from its initializer; this call narrows it to 0x10 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask tested in executeBindings (0x17, 0x15, 0x16, 0x10),
                // so this single bit refreshes the listeners and both texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending between a setter or observable change and the next executeBindings,
            // which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 selects the fragment and 12 the view model; any other id returns false so the
        // caller knows this layout has no such variable.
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

    public void setFragment(@Nullable com.fentelor.manage.ui.abstract1.AbstractScanQRFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is part of both the 0x15 and 0x16 masks, so a new fragment recomputes both
            // texts and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.home.AbstractScanQrVM ViewModel) {
        // Only stores the view model: no expression in executeBindings reads it, so no dirty bit
        // is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for mAmount, 1 for flashingType;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMAmount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFragmentFlashingType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMAmount(androidx.databinding.ObservableInt FragmentMAmount, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableInt reports when its value is set, so
        // any new amount marks bit 0x1, which mask 0x15 covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentFlashingType(androidx.databinding.ObservableInt FragmentFlashingType, int fieldId) {
        // Same rule for flashingType, marking bit 0x2 that mask 0x16 covers.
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
        // Taking and clearing the flags under the lock means a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentFlashingTypeTvFlashingAndroidStringCloseFlashingHintTvFlashingAndroidStringOpenFlashingHint = null;
        androidx.databinding.ObservableInt FragmentMAmount = null;
        int fragmentMAmountGet = 0;
        int fragmentFlashingTypeGet = 0;
        boolean fragmentFlashingTypeInt1 = false;
        com.fentelor.manage.ui.abstract1.AbstractScanQRFragment Fragment = mFragment;
        java.lang.String fragmentMAmountValueJavaLangObjectNullStringHelperToStringInt = null;
        androidx.databinding.ObservableInt fragmentFlashingType = null;

        // 0x17 is the union of the amount mask 0x15 and the flashing mask 0x16.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                // With no fragment, FragmentMAmount stays null, slot 0 is registered with null and
                // the count handed to ExtUtilsKt.toString is 0.
                if (Fragment != null) {
                    // read Fragment.mAmount
                    FragmentMAmount = Fragment.getMAmount();
                }
                // Points slot 0 at the current observable so its later set() calls reach
                // onFieldChange.
                updateRegistration(0, FragmentMAmount);


                if (FragmentMAmount != null) {
                    // read Fragment.mAmount.get()
                    fragmentMAmountGet = FragmentMAmount.get();
                }


                // read com.fentelor.manage.utils.ExtUtilsKt.toString(Fragment.mAmount.get())
                fragmentMAmountValueJavaLangObjectNullStringHelperToStringInt = com.fentelor.manage.utils.ExtUtilsKt.toString(fragmentMAmountGet);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (Fragment != null) {
                        // read Fragment.flashingType
                        fragmentFlashingType = Fragment.getFlashingType();
                    }
                    updateRegistration(1, fragmentFlashingType);


                    if (fragmentFlashingType != null) {
                        // read Fragment.flashingType.get()
                        fragmentFlashingTypeGet = fragmentFlashingType.get();
                    }


                // read Fragment.flashingType.get() == 1
                fragmentFlashingTypeInt1 = fragmentFlashingTypeGet == 1;
                // Bits 0x40 (value 1) and 0x20 (any other value) only record the chosen branch in
                // the local copy; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x16L) != 0) {
                    if(fragmentFlashingTypeInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


            // Example: flashingType.get() of 1 gives close_flashing_hint; 0, 2 or a missing
            // fragment (read as 0) gives open_flashing_hint.
            if(fragmentFlashingTypeInt1) {
                    // read tvFlashing.getResources().getString(R.string.close_flashing_hint)
                    fragmentFlashingTypeTvFlashingAndroidStringCloseFlashingHintTvFlashingAndroidStringOpenFlashingHint = tvFlashing.getResources().getString(R.string.close_flashing_hint);
            }
            else {
                    // read tvFlashing.getResources().getString(R.string.open_flashing_hint)
                    fragmentFlashingTypeTvFlashingAndroidStringCloseFlashingHintTvFlashingAndroidStringOpenFlashingHint = tvFlashing.getResources().getString(R.string.open_flashing_hint);
            }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners depend on no variable, so they are attached only on a full
            // invalidation (bit 0x10).
            this.btnChange.setOnClickListener(mCallback25);
            this.imgBack.setOnClickListener(mCallback24);
        }
        // Each text is written only when its own mask matched, so an amount change alone leaves
        // tvFlashing untouched.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlashing, fragmentFlashingTypeTvFlashingAndroidStringCloseFlashingHintTvFlashingAndroidStringOpenFlashingHint);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseStorageNum, fragmentMAmountValueJavaLangObjectNullStringHelperToStringInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 for imgBack, 2 for btnChange.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Fragment
                com.fentelor.manage.ui.abstract1.AbstractScanQRFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                // mFragment is read once into a local so a concurrent setFragment cannot clear it
                // between the null check and the call; with no fragment the click does nothing.
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment
                com.fentelor.manage.ui.abstract1.AbstractScanQRFragment Fragment = mFragment;



                // The same single read and null check guard change().
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.change();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.mAmount
        flag 1 (0x2L): fragment.flashingType
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): fragment.flashingType.get() == 1 ? @string/close_flashing_hint : @string/open_flashing_hint
        flag 6 (0x40L): fragment.flashingType.get() == 1 ? @string/close_flashing_hint : @string/open_flashing_hint
    flag mapping end*/
}
