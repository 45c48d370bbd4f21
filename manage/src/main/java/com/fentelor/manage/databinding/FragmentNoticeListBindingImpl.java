/*
 * Connects the notice list layout to its fragment and NoticeListVM, and keeps the progress bar of
 * the included layout_pb binding in step with the view model's isLoading flag. The constructor
 * maps the inflated view tree into a 15-slot array, hands the fixed views to the parent class,
 * wraps the two included layouts and then invalidates everything so that the first executeBindings
 * pass runs. Setters and observable callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and pushes the loading
 * state into the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * also forwarded to both included bindings.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNoticeListBindingImpl extends FragmentNoticeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots match the size passed to mapBindings. Only slot 0, the root, has included
        // layouts: title_bar goes into slot 1 and layout_pb into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {1, 2},
            new int[] {com.fentelor.manage.R.layout.title_bar,
                com.fentelor.manage.R.layout.layout_pb});
        // Views found by id get fixed slots 3 through 14, and the private constructor reads each
        // one back from exactly that slot, so a slot number here and its cast there must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.line_sms, 3);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_sms, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_sms_notation, 5);
        sViewsWithIds.put(2131363714, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.line1, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_sms_tips, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_voice, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_voice, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_voice_notation, 11);
        sViewsWithIds.put(2131362870, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.line2, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_voice_tips, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;

    public FragmentNoticeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the view array that the private constructor
        // unpacks; the 15 must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for viewModel.isLoading;
        // the views follow the order the parent constructor expects, not slot order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.fentelor.manage.view.TextImageView) bindings[6]
            , (com.fentelor.manage.view.TextImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.fentelor.manage.view.TextImageView) bindings[14]
            );
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[1];
        // Registers the included title bar binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view while the tree was mapped.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Starts with the full-invalidation bit raised, so the first executeBindings pass reads
        // the view model even though none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any pending bits, and it falls inside the 0xd mask that
                // executeBindings tests, so the next pass both rereads isLoading and calls
                // setPbEnable.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either included binding also counts, so this returns true if any of
            // the three bindings still has dirty flags.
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
        // Variable id 8 routes to setFragment and 12 to setViewModel; any other id returns false
        // so the caller can tell that this layout does not accept the variable.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.mine.notice.NoticeListFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.notice.NoticeListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.mine.notice.NoticeListFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.notice.NoticeListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies within the 0xd mask, so the next pass rereads isLoading from the new
            // view model; a null view model leaves the progress bar disabled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same owner, so their observers follow the same
        // lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; updateRegistration in executeBindings ties it to
        // viewModel.isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean.set reports, and returning
        // true makes the base class schedule a rebind. Example: setting isLoading to true raises
        // 0x1, which 0xd matches, so the progress bar is enabled on the next pass.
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
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.notice.NoticeListVM viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a changed isLoading value, a new view model or full
        // invalidation; the fragment bit 0x2 on its own does not enter this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // When there is no view model, null is registered, which drops the observer on any
                // earlier observable.
                updateRegistration(0, viewModelIsLoading);


                // With no observable the value stays false, so the progress bar ends up disabled.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        // The included bindings run their own pending bindings after pbEnable has been handed to
        // layout_pb.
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
