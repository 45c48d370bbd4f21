/*
 * Implements the scan-and-bind-order layout binding. It fills the typed view fields from a
 * sixteen-slot array, attaches the back image's click listener once, and keeps the flashlight hint
 * text in step with the fragment's flashingType ObservableInt. Setting the fragment, or a change
 * in flashingType, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the
 * bits and re-reads flashingType only when bit 0x1, 0x2 or 0x8 is set. A tap on the back image
 * calls the fragment's close if a fragment is set.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class FragmentScanBindOrderBindingImpl extends FragmentScanBindOrderBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there is no contained binding to invalidate,
        // flush or check for pending work.
        sIncludes = null;
        // Slots 3 to 15 hold views reached only as fields; slots 0 to 2 are the root, the back
        // image and the flashing text, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364003, 3);
        sViewsWithIds.put(2131363657, 4);
        sViewsWithIds.put(2131363788, 5);
        sViewsWithIds.put(2131363845, 6);
        sViewsWithIds.put(2131361945, 7);
        sViewsWithIds.put(2131362575, 8);
        sViewsWithIds.put(R.id.sil_v_list, 9);
        sViewsWithIds.put(R.id.layout_input, 10);
        sViewsWithIds.put(R.id.tv_title_input, 11);
        sViewsWithIds.put(2131363094, 12);
        sViewsWithIds.put(2131362177, 13);
        sViewsWithIds.put(2131362297, 14);
        sViewsWithIds.put(2131361928, 15);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentScanBindOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentScanBindOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is tracked: the fragment's flashingType, handled as slot 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.fentelor.manage.view.SmoothInputLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.fentelor.manage.view.TextImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[3]
            );
        this.imgBack.setTag(null);
        this.layout.setTag(null);
        this.tvFlashing.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xb mask, so a full invalidate both attaches the back
                // listener and recomputes the flashing hint.
                mDirtyFlags = 0x8L;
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
        // Ids other than 8 and 12 return false.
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
            // 0x2 lies inside 0xb, so a new fragment makes executeBindings register its
            // flashingType and redo the hint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.home.AbstractScanQrVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentFlashingType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentFlashingType(androidx.databinding.ObservableInt FragmentFlashingType, int fieldId) {
        // fieldId 0 signals that the whole ObservableInt changed.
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes that arrive during the
            // bind set bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvFlashingAndroidStringCloseFlashingHintTvFlashingAndroidStringOpenFlashingHint = null;
        androidx.databinding.ObservableInt fragmentFlashingType = null;
        com.fentelor.manage.ui.abstract1.AbstractScanQRFragment fragment = mFragment;
        int fragmentFlashingTypeGet = 0;
        boolean fragmentFlashingTypeJavaLangObjectNullGetInt1 = false;

        if ((dirtyFlags & 0xbL) != 0) {

                    if (fragment != null) {
                        // read fragment.flashingType
                        fragmentFlashingType = fragment.getFlashingType();
                    }
                    // Moves the slot 0 listener to the current fragment's flashingType, or drops
                    // it when the fragment is null.
                    updateRegistration(0, fragmentFlashingType);


                    if (fragmentFlashingType != null) {
                        // read fragment.flashingType.get()
                        fragmentFlashingTypeGet = fragmentFlashingType.get();
                    }


                    // read (fragment.flashingType.get()) == (1)
                    fragmentFlashingTypeJavaLangObjectNullGetInt1 = (fragmentFlashingTypeGet) == (1);
                // Only a value of exactly 1 picks close_flashing_hint; 0, 2, or a null fragment
                // (read as 0) all show open_flashing_hint.
                if((dirtyFlags & 0xbL) != 0) {
                    if(fragmentFlashingTypeJavaLangObjectNullGetInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (fragment.flashingType.get()) == (1) ? @string/close_flashing_hint : @string/open_flashing_hint
                    tvFlashingAndroidStringCloseFlashingHintTvFlashingAndroidStringOpenFlashingHint = ((fragmentFlashingTypeJavaLangObjectNullGetInt1) ? (tvFlashing.getResources().getString(R.string.close_flashing_hint)) : (tvFlashing.getResources().getString(R.string.open_flashing_hint)));
        }
        // This bit is set only by invalidateAll, so the back listener is attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgBack.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlashing, tvFlashingAndroidStringCloseFlashingHintTvFlashingAndroidStringOpenFlashingHint);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only one click callback exists, so sourceId is ignored; without a fragment the tap is
        // dropped.
        com.fentelor.manage.ui.abstract1.AbstractScanQRFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.close();
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment.flashingType
        flag 1 (0x2L): fragment
        flag 3 (0x8L): null
        flag 4 (0x10L): (fragment.flashingType.get()) == (1) ? @string/close_flashing_hint : @string/open_flashing_hint
        flag 5 (0x20L): (fragment.flashingType.get()) == (1) ? @string/close_flashing_hint : @string/open_flashing_hint
    flag mapping end*/
}
