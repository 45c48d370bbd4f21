/*
 * Fills the sign-protocol binding from a view tree and keeps its progress include in step with the
 * view model's loading state. Static tables assign every id'd view and the two includes
 * (title_bar, layout_pb) a slot in a 14-entry array. mapBindings fills that array, and the
 * constructor spreads it into the parent's fields and the nested bindings. Shared state is one
 * long of dirty bits guarded by synchronized(this). setViewModel, observable callbacks and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits,
 * re-reads viewModel.isLoading(), pushes the result into the progress include, and then runs both
 * nested bindings.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentSignProtocolBindingImpl extends FragmentSignProtocolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root ConstraintLayout, 1 and 2 are the includes, and 3 through
        // 13 are the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes sit under slot 0; title_bar fills slot 1 and layout_pb fills slot 2, each
        // as a nested binding of its own layout.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {1, 2},
            new int[] {R.layout.title_bar,
                R.layout.layout_pb});
        // Each entry maps a view id to its slot; the constructor casts bindings[n] by these
        // indexes, for example btn_copy at 5 becomes btnCopy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.tv_url, 4);
        sViewsWithIds.put(R.id.btn_copy, 5);
        sViewsWithIds.put(R.id.line_address, 6);
        sViewsWithIds.put(R.id.tv_how_sign_protocol, 7);
        sViewsWithIds.put(R.id.tv_sign_protocol_step1, 8);
        sViewsWithIds.put(R.id.img_sign_protocol_step1, 9);
        sViewsWithIds.put(R.id.tv_sign_protocol_step2, 10);
        sViewsWithIds.put(R.id.img_sign_protocol_step2, 11);
        sViewsWithIds.put(R.id.tv_sign_protocol_step3, 12);
        sViewsWithIds.put(R.id.img_sign_protocol_step3, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final TitleBarBinding mboundView0;
    @NonNull
    private final LayoutPbBinding mboundView02;

    public FragmentSignProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSignProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, is used only for viewModel.isLoading.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (TitleBarBinding) bindings[1];
        // Registering the include as contained ties its rebinds to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view while it was being mapped.
        this.mboundView01.setTag(null);
        this.mboundView02 = (LayoutPbBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is set, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 3 (0x8) rather than OR-ing it in; 0x8 lies inside the 0xd mask, so
                // the next pass re-reads the view model.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has dirty bits.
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
        // Ids 8 and 12 select the fragment and view-model setters; any other id returns false so
        // the caller knows this layout has no such variable.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.openaccount.SignProtocolFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.openaccount.OpenAccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.openaccount.SignProtocolFragment Fragment) {
        // No dirty bit is set and no rebind is requested, so a new fragment alone never triggers
        // executeBindings.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.openaccount.OpenAccountVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 2 (0x4); the rebind then re-reads isLoading from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Includes do not inherit the owner, so it is forwarded to each one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings registers through updateRegistration(0, ...); other
        // slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports on set. Marking flag 0
        // (0x1) and returning true makes the framework schedule a rebind.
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
            // Taking and clearing the bits under the lock means changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.openaccount.OpenAccountVM viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;

        // 0xd is 0x1 | 0x4 | 0x8, so isLoading changes, a new view model or a full invalidate all
        // re-read the value; the fragment bit 0x2 does not. For example, after setViewModel alone,
        // 0x4 & 0xd is 0x4, so the read happens.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Called even with null so the listener moves off the previous observable and onto
                // the current one.
                updateRegistration(0, viewModelIsLoading);


                // A null view model or a null observable leaves the value false, so the progress
                // include is disabled.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Shares the masked condition above, so the include is updated only when the value was
            // re-read.
            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        // Runs after setPbEnable so the include applies the new value in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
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
