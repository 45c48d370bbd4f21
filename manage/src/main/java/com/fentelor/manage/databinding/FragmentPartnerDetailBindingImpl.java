/*
 * Implements the partner detail binding. It maps the inflated layout into a 64-slot array, passes
 * the views to the parent constructor and drives the included title_bar and layout_pb bindings.
 * Changes set bits in mDirtyFlags: 0x1 when the loading flag changes, 0x2 when the fragment is
 * set, 0x4 when the view model is set and 0x8 on a full invalidate. executeBindings reads and
 * clears these bits to decide what to push to the views. The view model's isLoading observable is
 * watched through local field slot 0 and forwarded to layout_pb.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements OnClickListener.Listener so both click listeners share one dispatch method, told
 * apart by the source id each was built with.
 */
public class FragmentPartnerDetailBindingImpl extends FragmentPartnerDetailBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // Both includes sit inside the slot 0 view, the root, and their bindings go to slots 3 and
        // 4; the arrays line up by position, so title_bar lands in 3 and layout_pb in 4.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {3, 4},
            new int[] {com.fentelor.manage.R.layout.title_bar,
                com.fentelor.manage.R.layout.layout_pb});
        // Maps view ids to slot indices for views that have an id but no expression. Slots 0 to 4
        // are absent: 0 is the root, 1 and 2 are the clickable ID card images found through their
        // layout tags, and 3 and 4 are the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_base_info, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_partner_num_title, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_partner_num, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.num_line, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_partner_name_title, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_partner_name, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.contact_line, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_phone_title, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_phone, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.phone_line, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_address_title, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_address, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.address_line, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_detail_address, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_detail_address_value, 19);
        // Some keys are plain integers instead of R.id constants; they are still matched as view
        // ids, and each value is the slot the private constructor reads.
        sViewsWithIds.put(2131362333, 20);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_navigation, 21);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_gps, 22);
        sViewsWithIds.put(2131363410, 23);
        sViewsWithIds.put(2131363291, 24);
        sViewsWithIds.put(2131362578, 25);
        sViewsWithIds.put(com.fentelor.manage.R.id.imgCenterLocation, 26);
        sViewsWithIds.put(2131362227, 27);
        sViewsWithIds.put(com.fentelor.manage.R.id.detail_address_line, 28);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_identity_title, 29);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_identity_value, 30);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_identity, 31);
        sViewsWithIds.put(2131362480, 32);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_upload_id_card, 33);
        sViewsWithIds.put(2131362652, 34);
        sViewsWithIds.put(2131362651, 35);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_id_card_claim, 36);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_id_card_claim_content, 37);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_5, 38);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_salesman_title, 39);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_salesman, 40);
        sViewsWithIds.put(com.fentelor.manage.R.id.line11, 41);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_recommender, 42);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_recommender_value, 43);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_6, 44);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_grade_info, 45);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_partner_grade_title, 46);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_partner_grade, 47);
        sViewsWithIds.put(2131362383, 48);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_deposit_title, 49);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_deposit, 50);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_deposit_unit, 51);
        sViewsWithIds.put(2131362071, 52);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_credit_title, 53);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_credit, 54);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_credit_unit, 55);
        sViewsWithIds.put(com.fentelor.manage.R.id.credit_line, 56);
        sViewsWithIds.put(com.fentelor.manage.R.id.tvFrozenMoney, 57);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_frozen_money_unit, 58);
        sViewsWithIds.put(2131362124, 59);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_frozen_money, 60);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_frozen_money, 61);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_tip_frozen_money, 62);
        sViewsWithIds.put(2131361919, 63);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    /**
     * Slot 0, the root layout; the two included bindings beside it are kept so invalidation,
     * lifecycle owner and execution can be forwarded to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;
    /**
     * Created once in the constructor: mCallback83 carries source id 1 and goes on the front
     * image, while mCallback84 carries id 2 and goes on the back image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills 64 slots using sIncludes and sViewsWithIds, then the
     * private constructor takes that array.
     */
    public FragmentPartnerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot 0 used for
        // isLoading.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[17]
            , (android.widget.Button) bindings[63]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[28]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[31]
            , (com.amap.api.maps.MapView) bindings[25]
            , (android.view.View) bindings[8]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ProgressBar) bindings[34]
            , (android.view.View) bindings[14]
            , (com.fentelor.manage.view.TextImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.EditText) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (com.fentelor.manage.view.TextImageView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (com.fentelor.manage.view.TextImageView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (com.fentelor.manage.view.TextImageView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[21]
            );
        // These views and the root were located by their tags, and the tags are cleared once the
        // references are held.
        this.imgIdCardBack.setTag(null);
        this.imgIdCardFront.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[3];
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        mCallback83 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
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
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.partner.PartnerDetailFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.partner.PartnerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which neither mask in executeBindings tests (0x2 & 0xd = 0, 0x2 & 0x8 = 0).
     * The fragment is read at click time rather than bound, so a new fragment takes effect on the
     * next click.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.partner.PartnerDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside the 0xd mask. For example, a fresh binding holds 0x8 after invalidateAll;
     * setViewModel makes it 0xc, and since 0xc & 0xd = 0x8 is non-zero, the loading value is
     * recomputed from the new model.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.partner.PartnerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean reports set() with field id 0, so only that id sets bit 0x1 and other
        // ids are ignored.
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
        // Flags are copied and cleared under the lock, so a change that arrives while this runs
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.partner.PartnerDetailFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.partner.PartnerVM viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;

        // 0xd is 0x1 | 0x4 | 0x8, so the loading value is recomputed when isLoading changed, the
        // model was replaced or everything was invalidated; a fragment change alone skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model the observable stays null, so updateRegistration(0, null)
                // drops any earlier listener and the loading flag falls back to false.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on a full invalidate, which the constructor performs, and
            // they dispatch to whatever fragment is current when clicked.
            this.imgIdCardBack.setOnClickListener(mCallback84);
            this.imgIdCardFront.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the loading flag to the layout_pb include; it is false when the view model or
            // its observable is null.
            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        // Runs the includes' pending bindings after this binding's own, so the pbEnable value set
        // above is applied in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    /**
     * Source id 1 calls uploadIdCardFront and id 2 calls uploadIdCardBack on the current fragment;
     * a null fragment or any other id does nothing. mFragment is copied into a local before the
     * null check, so a concurrent setFragment cannot change it between the check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.partner.PartnerDetailFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.uploadIdCardFront();
                }
                break;
            }
            case 2: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.uploadIdCardBack();
                }
                break;
            }
        }
    }
}
