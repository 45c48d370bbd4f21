/*
 * Binds a SwitchAccountBean and a SwitchAccountAdapter to one account row: name and account text,
 * a tvCurrent marker and a tvDel label. tvCurrent is shown only when the bean's user_id equals the
 * id of UserModel's user bean, and tvDel follows the adapter's mDisplayDelAccount. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings reads and clears
 * the bits under lock and refreshes only the views tied to the bits that were set. Bit 0x1 belongs
 * to the adapter, 0x2 to the bean and 0x4 to a full refresh, which the constructor requests
 * through invalidateAll.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class ItemSwitchAccountAdapterBindingImpl extends ItemSwitchAccountAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btn_switch is looked up by id, in slot 5. Slots 1 to 4 are the text views that
        // executeBindings writes, and slot 0 is the root.
        sViewsWithIds.put(R.id.btn_switch, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSwitchAccountAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array for indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSwitchAccountAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount.setTag(null);
        this.tvCurrent.setTag(null);
        this.tvDel.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but both masks in executeBindings, 0x6 and 0x5, include it, so
                // one pass refreshes every view.
                mDirtyFlags = 0x4L;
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
        // Id 3 goes to setAdapter and id 14 to setBean, matching the ids each setter reports. Any
        // other id returns false.
        if (3 == variableId) {
            setAdapter((com.fentelor.manage.adapter.login.SwitchAccountAdapter) variable);
        }
        else if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.SwitchAccountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.fentelor.manage.adapter.login.SwitchAccountAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 alone updates only tvDel's visibility, because the text views and tvCurrent
            // test the mask 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBean(@Nullable com.fentelor.manage.model.bean.SwitchAccountBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 refreshes name, account and tvCurrent, but not tvDel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.adapter.login.SwitchAccountAdapter adapter = mAdapter;
        com.fentelor.manage.model.bean.SwitchAccountBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanAccount = null;
        int beanUser_id = 0;
        int userModelINSTANCEUserBeanId = 0;
        com.fentelor.manage.model.bean.BusinessUser userBean = null;
        int beanUser_idUserModelINSTANCEUserBeanId8 = 0;

        // UserModel is read only in this branch, when the bean or a full refresh is pending. It is
        // not observed, so a change of its user bean shows only after setBean or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                // read UserModel.INSTANCE.getUserBean()
                userBean = com.fentelor.manage.model.UserModel.INSTANCE.getUserBean();
                // read UserModel.INSTANCE.userBean.id
                userModelINSTANCEUserBeanId = ((userBean) != null) ? userBean.getId() : 0;


                // Example: with a null bean, user_id stays 0, and a null user bean also gives id
                // 0, so 0 == 0 and tvCurrent is shown. A bean with user_id 7 against a user id of
                // 5 compares false and yields 8.
                if (bean != null) {
                    // read bean.user_id
                    beanUser_id = bean.getUser_id();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.account
                    beanAccount = bean.getAccount();
                }


                // read bean.user_id == UserModel.INSTANCE.userBean.id
                boolean beanUser_idUserModelINSTANCEUserBeanId = (beanUser_id) == (userModelINSTANCEUserBeanId);
            if((dirtyFlags & 0x6L) != 0) {
                if(beanUser_idUserModelINSTANCEUserBeanId) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.user_id == UserModel.INSTANCE.userBean.id ? 0 : 8
                beanUser_idUserModelINSTANCEUserBeanId8 = beanUser_idUserModelINSTANCEUserBeanId ? 0 : 8;
        }

        boolean adapterMDisplayDelAccount = false;
        int tvDelAndroidVisibilityTvDelAndroidVisible = 0;

        // This runs only when bit 0x1 or 0x4 is set. A null adapter leaves the flag false, so
        // tvDel gets 8.
        if ((dirtyFlags & 0x5L) != 0) {

                if (adapter != null) {
                    // read adapter.mDisplayDelAccount
                    adapterMDisplayDelAccount = adapter.getMDisplayDelAccount();
                }


            if((dirtyFlags & 0x5L) != 0) {
                if(adapterMDisplayDelAccount) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (adapter.mDisplayDelAccount) ? (View.VISIBLE) : (View.GONE)
                tvDelAndroidVisibilityTvDelAndroidVisible = ((adapterMDisplayDelAccount) ? ((int)0) : ((int)8));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, beanAccount);
            // 0 and 8 are View.VISIBLE and View.GONE, so a non-matching row hides the marker and
            // also releases its layout space.
            this.tvCurrent.setVisibility(beanUser_idUserModelINSTANCEUserBeanId8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvDel.setVisibility(tvDelAndroidVisibilityTvDelAndroidVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.user_id == UserModel.userBean.id ? View.VISIBLE : View.GONE
        flag 4 (0x10L): bean.user_id == UserModel.userBean.id ? View.VISIBLE : View.GONE
        flag 5 (0x20L): adapter.mDisplayDelAccount ? View.VISIBLE : View.GONE
        flag 6 (0x40L): adapter.mDisplayDelAccount ? View.VISIBLE : View.GONE
    flag mapping end*/
}
