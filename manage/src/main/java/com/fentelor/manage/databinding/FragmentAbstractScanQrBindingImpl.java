/*
 * Concrete binding for the QR scanning layout. It shows a flashlight hint chosen from the
 * fragment's state and routes three clicks to the fragment. Setting the fragment sets a dirty bit
 * and requests a rebind. executeBindings then reads the fragment's ObservableInt, registers a
 * listener on it in slot 0, and picks one of two string resources for tvFlashing from its value.
 * Later changes to that int come back through onFieldChange and repeat the choice. The three click
 * listeners share one callback method that uses a source id to decide which fragment method runs,
 * and each click reads the fragment current at that moment.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentAbstractScanQrBindingImpl extends FragmentAbstractScanQrBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root and slots 1 to 4 are found by tag, so only the remaining views are listed here
        // by id. The constructor reads these as slots 5 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364003, 5);
        sViewsWithIds.put(R.id.tv_taxi_group, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_up_right, 8);
        sViewsWithIds.put(R.id.tv_scan_tip, 9);
        sViewsWithIds.put(R.id.tv_activate_device_num, 10);
    }
    /**
     * Root ConstraintLayout. It is kept so its binding tag can be cleared, because the base class
     * has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback carries a fixed source id (3, 1 or 2 as created below), which
     * _internalCallbackOnClick switches on.
     */
    @NonNull
    private final View.OnClickListener mCallback92;
    @NonNull
    private final View.OnClickListener mCallback90;
    @NonNull
    private final View.OnClickListener mCallback91;

    public FragmentAbstractScanQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, four tagged views, and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAbstractScanQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the fragment's flashing int.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.fentelor.manage.view.TextImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.btnChange.setTag(null);
        this.btnFinish.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFlashing.setTag(null);
        setRootTag(root);
        // Each callback is created once with its source id. executeBindings attaches id 3 to
        // btnChange, 2 to btnFinish and 1 to imgBack.
        mCallback92 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        mCallback90 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xb hint mask and is the only bit that attaches click
                // listeners, so a full refresh both rewires the clicks and recomputes the hint.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to the fragment and 12 to the view model. Any other id returns false.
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
            // 0x2 marks the fragment as changed. It is part of the 0xb mask, so the next pass
            // re-reads its flashing int.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.fentelor.manage.vm.home.AbstractScanQrVM ViewModel) {
        // Only stores the view model. No dirty bit is set, and executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the fragment's flashing ObservableInt, registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentFlashingType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentFlashingType(androidx.databinding.ObservableInt FragmentFlashingType, int fieldId) {
        // fieldId 0 signals that the int's value changed. Setting 0x1 and returning true leads to
        // a rebind that re-reads the value.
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
        // Taking and zeroing the bits under the lock keeps any bits set by setters during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragmentFlashingTypeInt1 = false;
        java.lang.String tvFlashingAndroidStringOpenFlasingHintTvFlashingAndroidStringCloseFlasingHint = null;
        com.fentelor.manage.ui.abstract1.AbstractScanQRFragment fragment = mFragment;
        androidx.databinding.ObservableInt fragmentFlashingType = null;
        int fragmentFlashingTypeInt = 0;

        // 0xb covers the flashing int (0x1), the fragment (0x2) and full refresh (0x8). A
        // view-model change alone (0x4) skips this branch.
        if ((dirtyFlags & 0xbL) != 0) {


                if (fragment != null) {
                    // read fragment.flashingType
                    fragmentFlashingType = fragment.getFlashingType();
                }
                // Registering even null when there is no fragment removes the listener from any
                // previous fragment's int.
                updateRegistration(0, fragmentFlashingType);


                if (fragmentFlashingType != null) {
                    // read fragment.flashingType.get()
                    fragmentFlashingTypeInt = fragmentFlashingType.get();
                }


                // read fragment.flashingType.get() == 1
                fragmentFlashingTypeInt1 = (fragmentFlashingTypeInt) == (1);
            if((dirtyFlags & 0xbL) != 0) {
                if(fragmentFlashingTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: flashingType 1 selects open_flashing_hint. A value of 0, any other
                // value, or a null fragment (the value stays 0) selects close_flashing_hint.
                if (fragmentFlashingTypeInt1) {
                    // read tvFlashing.getResources().getString(R.string.open_flashing_hint)
                    tvFlashingAndroidStringOpenFlasingHintTvFlashingAndroidStringCloseFlasingHint = tvFlashing.getResources().getString(R.string.open_flashing_hint);
                }
                else {
                    // read tvFlashing.getResources().getString(R.string.close_flashing_hint)
                    tvFlashingAndroidStringOpenFlasingHintTvFlashingAndroidStringCloseFlasingHint = tvFlashing.getResources().getString(R.string.close_flashing_hint);
                }
        }
        // Listeners are attached only on a full refresh, such as the constructor's invalidateAll,
        // not when the fragment changes. They stay correct because each click looks up mFragment
        // when it happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnChange.setOnClickListener(mCallback92);
            this.btnFinish.setOnClickListener(mCallback91);
            this.imgBack.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlashing, tvFlashingAndroidStringOpenFlasingHintTvFlashingAndroidStringCloseFlasingHint);
        }
    }
    /**
     * Invoked by the three click listeners with the source id each was created with. A click while
     * no fragment is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 3 comes from btnChange and calls the fragment's change method.
            case 3: {
                // fragment
                com.fentelor.manage.ui.abstract1.AbstractScanQRFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.change();
                }
                break;
            }
            // Ids 1 (imgBack) and 2 (btnFinish) both end in the fragment's close method.
            case 1: {
                // fragment
                com.fentelor.manage.ui.abstract1.AbstractScanQRFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.close();
                }
                break;
            }
            case 2: {
                // fragment
                com.fentelor.manage.ui.abstract1.AbstractScanQRFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.close();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x8. The mapping
     * below names the input behind each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.flashingType
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): fragment.flashingType.get() == 1 ? @string/open_flashing_hint : @string/close_flashing_hint
        flag 5 (0x20L): fragment.flashingType.get() == 1 ? @string/open_flashing_hint : @string/close_flashing_hint
    flag mapping end*/
}
