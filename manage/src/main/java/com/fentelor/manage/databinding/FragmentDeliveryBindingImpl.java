/*
 * Concrete delivery-screen binding: it maps the inflated view tree into fields, wires the confirm
 * button to the fragment, and drives the included progress layout from the view model's loading
 * flag. Control runs through a dirty-flag bitmask. Setters and the observable callback set bits
 * under the object's lock, and requestRebind schedules executeBindings. executeBindings takes and
 * clears the mask, then updates only what the set bits affect. The title bar and progress includes
 * are child bindings; invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to them.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.generated.callback.OnClickListener;

public class FragmentDeliveryBindingImpl extends FragmentDeliveryBinding implements OnClickListener.Listener {

    /**
     * The root (slot 0) contains two includes, title_bar and layout_pb, whose bindings mapBindings
     * places in slots 2 and 3 of a 22-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {2, 3},
            new int[] {R.layout.title_bar, R.layout.layout_pb});
        // Maps view ids to their slots in the bindings array; id-only views fill slots 4 to 21.
        // Slots 0 and 1 are not listed here, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.tv_order_no, 5);
        sViewsWithIds.put(R.id.tv_order_no_value, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.tv_commodity_info, 8);
        sViewsWithIds.put(R.id.recycler_view_product_info, 9);
        sViewsWithIds.put(R.id.view_express, 10);
        sViewsWithIds.put(R.id.tv_express_info, 11);
        sViewsWithIds.put(R.id.view_express1, 12);
        sViewsWithIds.put(R.id.tv_express_name, 13);
        sViewsWithIds.put(R.id.edit_express_name_value, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.tv_express_no, 16);
        sViewsWithIds.put(R.id.edit_express_no_value, 17);
        sViewsWithIds.put(R.id.view_express_remark, 18);
        sViewsWithIds.put(R.id.tv_express_remark_title, 19);
        sViewsWithIds.put(R.id.view_express_remark1, 20);
        sViewsWithIds.put(R.id.edit_express_remark, 21);
    }
    // views
    @NonNull
    private final TitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final LayoutPbBinding mboundView02;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks root once and fills the 22-slot array using sIncludes and sViewsWithIds;
     * the private constructor then casts each slot to its field.
     */
    public FragmentDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings uses for
        // viewModel.isLoading.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[21]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (TitleBarBinding) bindings[2];
        // Registering each included binding as contained makes it a child of this binding rather
        // than a standalone one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (LayoutPbBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass attaches the click listener and binds the
        // loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, setting only 0x8. Because the 0xd masks in
                // executeBindings include 0x8 (0x8 & 0xd = 0x8), the loading state is also
                // rebound, along with the one-time listener setup.
                mDirtyFlags = 0x8L;
        }
        // The child bindings keep their own dirty masks, so they must be invalidated separately.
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
            setFragment((com.fentelor.manage.ui.order.DeliveryFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.order.OrderDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no binding mask in executeBindings tests. A new fragment therefore
     * changes no view; it matters only to the click handler, which reads mFragment when a click
     * happens.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.order.DeliveryFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0xd mask, so the next pass rereads isLoading from the new view
     * model and moves the slot-0 registration to it.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.order.OrderDetailVM ViewModel) {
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
        // Only field id 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind. Other ids return false and are ignored.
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
        // The mask is copied and cleared under the lock, so bits set concurrently by a setter are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fentelor.manage.ui.order.DeliveryFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.order.OrderDetailVM viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        // 0xd is bits 0x1, 0x4 and 0x8: a loading change, a new view model, or full invalidation.
        // For example, after setViewModel alone the mask is 0x4, and 0x4 & 0xd = 0x4, so this
        // block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers slot 0 on the current ObservableBoolean, replacing any previous one;
                // with null it only unregisters, so an old view model's flag stops triggering
                // rebinds.
                updateRegistration(0, viewModelIsLoading);


                // If the view model or its flag is null, viewModelIsLoadingGet stays false and the
                // progress layout is bound as disabled.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // Only invalidateAll sets 0x8, so the listener is attached on full invalidation rather
        // than on every rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        // The children run their pending bindings after this pass has pushed new values, such as
        // setPbEnable, into them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fentelor.manage.ui.order.DeliveryFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is not checked because only one listener, with id 1, exists. mFragment is read
        // once at click time, and with no fragment set the click is ignored instead of throwing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
