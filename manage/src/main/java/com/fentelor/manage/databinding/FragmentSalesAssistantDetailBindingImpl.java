/*
 * Concrete binding for the sales assistant detail screen. Setting the fragment marks bit 1 and
 * setting the bean marks bit 2. For bit 1, executeBindings rewires the review button. For bit 2,
 * it refreshes the three texts and the button's visibility. The view model and the user model are
 * only stored. invalidateAll sets four bits, so the first bind does both parts.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fentelor.manage.R;

/**
 * Binds fragment_sales_assistant_detail: the sign-up's name, number and state from bean, and the review
 * button (shown while the sign-up waits for review) that hands the tap to fragment.review().
 */
public class FragmentSalesAssistantDetailBindingImpl extends FragmentSalesAssistantDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_review, 1);
        sViewsWithIds.put(R.id.tv_sales_assistant_name_value, 2);
        sViewsWithIds.put(R.id.tv_sales_assistant_no_value, 3);
        sViewsWithIds.put(R.id.tv_state_value, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentSalesAssistantDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSalesAssistantDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xF includes bits 1 and 2, so a full invalidation redoes both the listener and the
            // bean texts.
            mDirtyFlags = 0xFL;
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
        // The ids come from BR here, not from literals. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (com.fentelor.manage.BR.fragment == variableId) {
            setFragment((com.fentelor.manage.ui.salesassistant.SalesAssistantDetailFragment) variable);
        } else if (com.fentelor.manage.BR.viewModel == variableId) {
            setViewModel((com.fentelor.manage.vm.salesassistant.SalesAssistantVM) variable);
        } else if (com.fentelor.manage.BR.bean == variableId) {
            setBean((com.fentelor.manage.model.bean.SalesAssistantListResp) variable);
        } else if (com.fentelor.manage.BR.userModel == variableId) {
            setUserModel((com.fentelor.manage.model.UserModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.salesassistant.SalesAssistantDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.salesassistant.SalesAssistantVM ViewModel) {
        // Only stores the model, with no dirty bit and no rebind, because no binding reads the
        // view model. setUserModel behaves the same way.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setBean(@Nullable com.fentelor.manage.model.bean.SalesAssistantListResp Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Setting bit 2 under the lock tells executeBindings to rewrite the bean's texts. The
            // rebind runs later, not inside this call.
            mDirtyFlags |= 2L;
        }
        super.requestRebind();
    }

    @Override
    public void setUserModel(@Nullable com.fentelor.manage.model.UserModel UserModel) {
        this.mUserModel = UserModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment and bean are copied into locals after the flags are cleared, so the lambda
        // holds the fragment that was current at this pass.
        com.fentelor.manage.ui.salesassistant.SalesAssistantDetailFragment fragment = mFragment;
        if ((dirtyFlags & 0x1L) != 0) {
            this.btnReview.setOnClickListener(fragment == null ? null : v -> fragment.review());
        }
        com.fentelor.manage.model.bean.SalesAssistantListResp bean = mBean;
        if ((dirtyFlags & 0x2L) != 0) {
            // A null bean or a null state counts as not waiting. The null check must come first,
            // because comparing a null Integer to 0 would throw on unboxing.
            Integer state = bean == null ? null : bean.getState();
            boolean waiting = state != null && state == 0;
            this.tvSalesAssistantNameValue.setText(bean == null ? null : bean.getUserName());
            this.tvSalesAssistantNoValue.setText(bean == null ? null : bean.getUserId());
            // With state 0, the screen shows wait_review and the review button. With state 1 or no
            // bean, it shows effective and hides the button with GONE, so the button takes no
            // space.
            this.tvStateValue.setText(waiting ? R.string.wait_review : R.string.effective);
            this.btnReview.setVisibility(waiting ? View.VISIBLE : View.GONE);
        }
    }
}
