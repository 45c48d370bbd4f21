/*
 * Concrete binding for the marketing layout. Two static tables map include tags and view ids to
 * slots of the array that mapBindings fills. The constructor hands that array to the superclass
 * fields and to the two included bindings. State is a dirty bit mask guarded by
 * synchronized(this): setters and observable callbacks set bits, requestRebind schedules a pass,
 * and executeBindings takes and clears the mask, then pushes the view model's loading flag into
 * the included progress binding. The view model setter, the loading flag and invalidateAll set
 * bits; fragment and bean are stored without marking anything dirty.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class FragmentAddEditMarketingBindingImpl extends FragmentAddEditMarketingBinding {

    /**
     * Sized 26, the same slot count passed to mapBindings. Inside the view in slot 1, the
     * title_bar and layout_pb includes place their bindings in slots 2 and 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {2, 3},
            new int[] {R.layout.title_bar,
                R.layout.layout_pb});
        // Id-only views take slots 4 to 25. Slots 0 and 1 hold views that bind data without a
        // listed id and are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_Template, 4);
        sViewsWithIds.put(R.id.tv_template_value, 5);
        sViewsWithIds.put(R.id.line_agent_name, 6);
        sViewsWithIds.put(R.id.tv_activity_name, 7);
        sViewsWithIds.put(R.id.edit_activity_name, 8);
        sViewsWithIds.put(R.id.line_contact_name, 9);
        sViewsWithIds.put(R.id.tv_activity_time, 10);
        sViewsWithIds.put(R.id.tv_activity_time_value, 11);
        sViewsWithIds.put(R.id.line_contact_phone, 12);
        sViewsWithIds.put(R.id.tv_activity_pos, 13);
        sViewsWithIds.put(R.id.tv_select_sub, 14);
        sViewsWithIds.put(R.id.line_province_city_area_value, 15);
        sViewsWithIds.put(R.id.tv_activity_title, 16);
        sViewsWithIds.put(R.id.tv_activity_sub_title, 17);
        sViewsWithIds.put(R.id.tv_activity_content, 18);
        sViewsWithIds.put(R.id.view_bottom, 19);
        sViewsWithIds.put(R.id.btn_save, 20);
        sViewsWithIds.put(R.id.layout_select_sub, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.rl_tree, 23);
        sViewsWithIds.put(R.id.btn_reset, 24);
        sViewsWithIds.put(R.id.btn_confirm, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final TitleBarBinding mboundView11;
    @NonNull
    private final LayoutPbBinding mboundView12;

    public FragmentAddEditMarketingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 26-slot array with views and included
        // bindings before the private constructor sorts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot; slot 0 is used in executeBindings
        // for viewModel.isLoading().
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.fentelor.manage.view.TextImageView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.fentelor.manage.view.TextImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.fentelor.manage.view.TextImageView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        // Clears the tags mapBindings used to locate the root and slot 1, so those views' tags do
        // not keep binding markers.
        this.layoutDrawer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TitleBarBinding) bindings[2];
        // Registers the included binding as a child so it follows this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (LayoutPbBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // Runs last, after all fields are set, so the first pass sees a fully built binding and
        // reads the loading flag.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it, which is enough because 0x10 is inside the 0x19 mask
     * that gates every read in executeBindings. The included bindings are invalidated too so their
     * own expressions rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own mask under the lock, then asks each included binding in turn; any pending
     * work in either one makes this report true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable id. Ids not handled here return false so callers can tell the
     * variable does not exist in this layout. A value of the wrong type for a handled id fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.marketing.AddEditMarketingFragment) variable);
        }
        else if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.PromotionDetailReq) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.marketing.MarketingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; executeBindings never reads it, so no bit is set and no rebind is
     * requested.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.marketing.AddEditMarketingFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setBean(@Nullable com.fentelor.manage.model.bean.PromotionDetailReq Bean) {
        this.mBean = Bean;
    }
    /**
     * Sets bit 0x8 and notifies property observers before asking for a rebind, so the next pass
     * re-reads isLoading from the new view model and moves the observable registration to it.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.marketing.MarketingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives callbacks only for observables registered through updateRegistration. Slot 0 is the
     * loading flag; every other slot is ignored and returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean.set reports its change with field id 0. Returning true lets the
        // superclass schedule a rebind with bit 0x1 set.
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
        // Snapshots the mask and zeroes it inside one lock, so a setter running during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.marketing.MarketingVM viewModel = mViewModel;

        // 0x19 combines 0x1 (flag changed), 0x8 (view model replaced) and 0x10 (invalidateAll).
        // For example, after setViewModel the mask is 0x8, and 0x8 & 0x19 = 0x8, which is
        // non-zero, so the flag is read again.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the slot 0 listener onto the current ObservableBoolean, so a replaced view
                // model's old flag stops triggering rebinds here.
                updateRegistration(0, viewModelIsLoading);


                // With a null view model or null flag, viewModelIsLoadingGet stays false, so the
                // progress view is disabled.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView12.setPbEnable(viewModelIsLoadingGet);
        }
        // Included bindings execute after setPbEnable so the value just pushed is applied in this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
