/*
 * Drives the scan screen: the flash hint text follows the fragment's flashingType observable, and
 * tapping the back image closes the fragment. Views are mapped into an 8-slot array with no
 * included layouts; slots 0 to 2 hold the root, imgBack and tvFlashing, and the rest are found by
 * id. setFragment raises a dirty bit and requests a rebind, and an observed change to flashingType
 * raises another. executeBindings reads and clears those bits, then updates the text and, on full
 * invalidation, installs the click listener. Clicks arrive through mCallback93, which calls back
 * into _internalCallbackOnClick.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.generated.callback.OnClickListener;

public class FragmentOnlyScanBindingImpl extends FragmentOnlyScanBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id take slots 3 to 7, which the constructor reads back using the same
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.zxingview, 3);
        sViewsWithIds.put(2131363788, 4);
        sViewsWithIds.put(2131363299, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_select_pic, 6);
        sViewsWithIds.put(2131361952, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback93;

    public FragmentOnlyScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnlyScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for fragment.flashingType; the views follow the parent
        // constructor's order, so slot 7 becomes btnNext and slot 3 becomes zxingView.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[3]
            );
        // Tags are cleared only on the three views that were found by tag during mapping, not on
        // the views matched by id.
        this.imgBack.setTag(null);
        this.layout.setTag(null);
        this.tvFlashing.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new OnClickListener(this, 1);
        // Runs after mCallback93 exists, because the first pass installs that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within the 0xb mask and also passes the 0x8 test, so the next pass
                // sets the hint text and installs the click listener.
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
        // Variable id 8 goes to setFragment and 12 to setViewModel; any other id returns false.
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
            // 0x2 lies within 0xb, so a new fragment makes the next pass register its flashingType
            // again and recompute the hint.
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
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentFlashingType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentFlashingType(androidx.databinding.ObservableInt FragmentFlashingType, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableInt.set reports; the 0x1 bit raised
        // here is matched by 0xb on the next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentFlashingTypeInt1TvFlashingAndroidStringCloseFlashingHintTvFlashingAndroidStringOpenFlashingHint = null;
        androidx.databinding.ObservableInt fragmentFlashingType = null;
        com.fentelor.manage.ui.abstract1.AbstractScanQRFragment fragment = mFragment;
        boolean fragmentFlashingTypeInt1 = false;

        // 0xb is 0x1 | 0x2 | 0x8, meaning a changed flashingType, a new fragment or full
        // invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (fragment != null) {
                    // read fragment.flashingType
                    fragmentFlashingType = fragment.getFlashingType();
                }
                // When there is no fragment, null is registered, which drops the observer on any
                // earlier flashingType.
                updateRegistration(0, fragmentFlashingType);


                // Only the value 1 selects the close hint; 0, 2 or a missing observable all give
                // the open hint. Example: setting flashingType to 1 shows close_flashing_hint, and
                // then setting it to 0 shows open_flashing_hint.
                if (fragmentFlashingType != null) {
                    // read fragment.flashingType.get()
                    fragmentFlashingTypeInt1 = fragmentFlashingType.get() == 1;
                }
            // The 0x20 and 0x10 bits record which branch was taken, but only in the local copy,
            // since mDirtyFlags was already cleared.
            if((dirtyFlags & 0xbL) != 0) {
                if(fragmentFlashingTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read fragment.flashingType.get() == 1 ? @string/close_flashing_hint : @string/open_flashing_hint
            fragmentFlashingTypeInt1TvFlashingAndroidStringCloseFlashingHintTvFlashingAndroidStringOpenFlashingHint = ((fragmentFlashingTypeInt1) ? (tvFlashing.getResources().getString(R.string.close_flashing_hint)) : (tvFlashing.getResources().getString(R.string.open_flashing_hint)));
        }
        // Only full invalidation installs the listener, so it is set in the first pass and is not
        // set again on later flashingType changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgBack.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlashing, fragmentFlashingTypeInt1TvFlashingAndroidStringCloseFlashingHintTvFlashingAndroidStringOpenFlashingHint);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.fentelor.manage.ui.abstract1.AbstractScanQRFragment fragment = mFragment;



        // A null fragment makes the click do nothing; sourceId is not checked because mCallback93,
        // created with id 1, is the only callback.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.flashingType
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): fragment.flashingType.get() == 1 ? @string/close_flashing_hint : @string/open_flashing_hint
        flag 5 (0x20L): fragment.flashingType.get() == 1 ? @string/close_flashing_hint : @string/open_flashing_hint
    flag mapping end*/
}
