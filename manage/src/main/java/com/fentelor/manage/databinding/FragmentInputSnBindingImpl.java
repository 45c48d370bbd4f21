/*
 * Concrete binding for fragment_input_sn that keeps the SN text in two-way step with viewModel.sn
 * and wires the clear and search taps to the fragment. Setters and the observed LiveData set bits
 * in mDirtyFlags (1 fragment, 2 view model or sn, 4 full rebind) and request a rebind.
 * executeBindings takes and clears those bits under the lock. The text watcher carries edits the
 * other way, and both directions compare before writing so neither echoes the other.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fentelor.manage.R;

/**
 * Binds fragment_input_sn: the views with ids in slots 1..3 (root in slot 0), the fragment and view model
 * variables (8 and 12), the taps that the layout hands to the fragment, and the SN kept two-way in viewModel.sn.
 */
public class FragmentInputSnBindingImpl extends FragmentInputSnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_sn, 1);
        sViewsWithIds.put(R.id.img_clear, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentInputSnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, and 1 to 3 are the views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentInputSnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which tracks the sn LiveData registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        // Two-way: what is typed goes into viewModel.sn.
        this.etSn.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                com.fentelor.manage.vm.mine.tool.InputSnVM viewModel = mViewModel;
                // The equality check stops the loop: when executeBindings calls setText, this
                // watcher fires again with the same text and does nothing. With no view model yet,
                // typed text is not stored anywhere.
                if (viewModel != null && !s.toString().equals(viewModel.getSn().getValue())) {
                    viewModel.getSn().setValue(s.toString());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.mine.tool.InputSnFragment) variable);
        } else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.mine.tool.InputSnVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.mine.tool.InputSnFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.mine.tool.InputSnVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes executeBindings re-read sn and move the LiveData registration to the new
            // view model's sn.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change posted to sn arrives here and only marks bit 2. LiveData is observed only once
        // the binding has a lifecycle owner.
        if (localFieldId == 0) {
            // Local field 0 is viewModel.sn.
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.mine.tool.InputSnFragment fragment = mFragment;
        if ((dirtyFlags & 0x5L) != 0) {
            // Both lambdas capture this pass's fragment. A null fragment leaves the image and the
            // button without tap handlers.
            this.imgClear.setOnClickListener(fragment == null ? null : v -> fragment.clearContent());
            this.btnSearch.setOnClickListener(fragment == null ? null : v -> fragment.search());
        }
        com.fentelor.manage.vm.mine.tool.InputSnVM viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.lifecycle.MutableLiveData<String> sn = viewModel == null ? null : viewModel.getSn();
            // Registering null drops the observer on the previous sn.
            updateLiveDataRegistration(0, sn);
            String value = sn == null ? null : sn.getValue();
            // Example: typing "A1" sets sn to "A1", onFieldChange marks bit 2, and this pass finds
            // "A1" already shown. It therefore skips setText, which would move the cursor. A null
            // value leaves the text as it is rather than clearing it.
            if (value != null && !value.equals(this.etSn.getText().toString())) {
                this.etSn.setText(value);
            }
        }
    }
}
