/*
 * Concrete binding for fragment_add_edit_id_photo. It walks the inflated tree once, guided by two
 * static index tables, and collects 69 slots into an array. It then passes the views to the base
 * constructor and keeps the nested title_bar binding and the root layout. Pending work is tracked
 * in the bitmask mDirtyFlags: setFragment ORs in 0x1 and invalidateAll sets 0x4. executeBindings
 * takes and clears the mask, and only on a 0x4 pass attaches the single click callback to btnSave.
 * A click on btnSave comes back through _internalCallbackOnClick, which calls save() on the
 * fragment bound at that moment. The nested title bar is invalidated, rebound and given the
 * lifecycle owner together with this binding.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener interface so that the OnClickListener created in the
 * constructor can send clicks back here, tagged with its source id.
 */
public class FragmentAddEditIdPhotoBindingImpl extends FragmentAddEditIdPhotoBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    /**
     * Describes included layouts: slot 0, the root, contains one include of title_bar, and its
     * binding is placed in slot 2 of the bindings array. The 69 is the size of that array and must
     * match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // Maps each view's resource id to its slot in the bindings array; mapBindings uses it to
        // drop each view it finds into the right index. Slots 0, 1 and 2 are not listed: they are
        // the root, btnSave and the include, filled by other means. Every index given to the base
        // constructor below must match an entry here; for example tv_mch_type sits at slot 3, so
        // bindings[3] is passed as tvMchType.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_mch_type, 3);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_business_sign, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_upload_id_card, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_id_num, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_id_num_value, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_id_num, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_business_license_sample, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_business_license_sample, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_hold_business_license_sample, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_hold_business_license_sample, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_business_license, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_business_license, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_business_license, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_hold_business_license, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_hold_business_license, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_hold_business_license, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_business_tips, 19);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_business, 20);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_business, 21);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_opening_permit_sign, 22);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_open_account_permit, 23);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_opening_permit_id, 24);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_opening_permit_id_value, 25);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_opening_permit_id, 26);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_opening_permit_sample, 27);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_opening_permit_sample, 28);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_opening_permit, 29);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_opening_permit, 30);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_opening_permit, 31);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_opening_permit_tips, 32);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_opening_permit, 33);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_opening_permit, 34);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_settlement_bank_card_sign, 35);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_settlement_bank_card, 36);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_settlement_bank_card_no, 37);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_settlement_bank_card_no_value, 38);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_settlement_bank_card, 39);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_settlement_bank_card_sample, 40);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_settlement_bank_card_sample, 41);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_settlement_bank_card, 42);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_settlement_bank_card, 43);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_settlement_bank_card, 44);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_settlement_bank_card_tips, 45);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_settlement_bank_card1, 46);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_settlement_bank_card, 47);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_legal_person_sign, 48);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_legal_person_id_photo, 49);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_legal_person_id_type, 50);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_legal_person_id_type_value, 51);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_legal_person_id_type, 52);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_legal_person_id_num, 53);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_legal_person_id_num_value, 54);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_legal_person_id_num, 55);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_legal_person_id_front_sample, 56);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_legal_person_id_front_sample, 57);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_legal_person_id_back_sample, 58);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_legal_person_id_back_sample, 59);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_legal_person_id_front, 60);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_legal_person_id_front, 61);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_legal_person_id_front, 62);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_legal_person_id_back, 63);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_legal_person_id_back, 64);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_legal_person_id_back, 65);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_legal_person_id, 66);
        sViewsWithIds.put(com.fentelor.manage.R.id.photo_preview, 67);
        sViewsWithIds.put(com.fentelor.manage.R.id.photo_view, 68);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    /**
     * Slot 0 of the bindings array, the root ConstraintLayout; mboundView0 above it is the binding
     * of the included title bar from slot 2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the tree under root once and returns the 69-slot array; this is the
     * constructor ViewDataBinding calls from inflate and bind.
     */
    public FragmentAddEditIdPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast uses a fixed slot index. If the layout gives a slot a different kind of view than
     * the cast expects, construction fails with ClassCastException. The 0 passed as the local
     * field count matches onFieldChange, which tracks nothing.
     */
    private FragmentAddEditIdPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[46]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[65]
            , (android.widget.ProgressBar) bindings[62]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ProgressBar) bindings[44]
            , (android.widget.FrameLayout) bindings[67]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[68]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.fentelor.manage.view.TextImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.fentelor.manage.view.TextImageView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (com.fentelor.manage.view.TextImageView) bindings[51]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (com.fentelor.manage.view.TextImageView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (com.fentelor.manage.view.TextImageView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            );
        // btnSave and the root were found by the marker tag they carry; clearing it leaves their
        // tags free for app code.
        this.btnSave.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        // Registers the title bar binding as a child, so this binding's component and rebind
        // scheduling also reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // returns this instance.
        setRootTag(root);
        // Source id 1 is what a click reports back to _internalCallbackOnClick. Only one callback
        // exists, so that method does not check the id.
        mCallback2 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty at the end of construction, so the first executeBindings pass
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4 rather than ORing it in. A full pass covers everything the 0x1
     * bit would, so any earlier bits need not be kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // lead to one pass.
        requestRebind();
    }

    /**
     * True if this binding's own mask is non-zero or if the nested title bar still has work. A
     * caller that wants everything applied must see both as clear.
     */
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

    /**
     * Ids 8 and 12 are routed to setFragment and setViewModel. Any other id returns false, so a
     * caller setting variables by id can tell this layout does not declare them. Passing an object
     * of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.openaccount.AddEditIDPhotoFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.openaccount.OpenAccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 8 to any observers, and schedules a rebind. executeBindings
     * only acts on bit 0x4, so the fragment is not pushed into any view; the click callback reads
     * mFragment when the button is pressed.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.openaccount.AddEditIDPhotoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set, no property change is sent and no rebind is
     * scheduled.
     */
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.openaccount.OpenAccountVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the owner on to the title bar binding too, so LiveData or other lifecycle-aware
     * values in the included layout follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The switch has no cases because the binding observes no fields; every change report is
     * answered with false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The mask is read and cleared inside the lock. A setter that runs during the pass then sets
     * fresh bits and schedules another pass, and its change is not wiped out by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.openaccount.AddEditIDPhotoFragment fragment = mFragment;
        // Only a full pass (bit 0x4) attaches the listener. The listener never changes, and it
        // reads the fragment itself at click time, so a 0x1 change needs no view update here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSave.setOnClickListener(mCallback2);
        }
        // Runs the nested title bar's pending bindings after this binding's own, so both are up to
        // date when this call returns.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.fentelor.manage.ui.openaccount.AddEditIDPhotoFragment fragment = mFragment;



        // Reads mFragment at the moment of the click, so the most recent setFragment call decides
        // the target. If no fragment has been set, or null was set, the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // save() on the fragment is the only action the save button triggers through this
            // binding.
            fragment.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
