/*
 * Binds one SubordinateInboundResponseBean to a list-item layout by writing its posId, posName and
 * childWaitingInbound into three text views. setBean stores the bean, sets a dirty bit and asks
 * for a rebind, and executeBindings later reads and clears the dirty bits under the object lock
 * before pushing the values to the views. mDirtyFlags is the only state the setter and the binding
 * pass share. The constructor calls invalidateAll, so a first pass is requested even before any
 * bean is set.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.utils.ExtUtilsKt;

public class ItemSubordinateInboundListAdapterBindingImpl extends ItemSubordinateInboundListAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills. Slots 0 to 3 are not
        // listed here: they hold the root and the three views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pull_new_time, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tv_user_mobile, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.tv_merchant_name, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSubordinateInboundListAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index from 0 to 8 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSubordinateInboundListAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMerchantNameValue.setTag(null);
        this.tvPullNewTimeValue.setTag(null);
        this.tvUserMobileValue.setTag(null);
        setRootTag(root);
        // This requests a first binding pass. With no bean set, that pass leaves posId and posName
        // null and writes ExtUtilsKt.toString(0) into tvMerchantNameValue.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not ORed. 0x2 is the full-refresh bit, and because
                // executeBindings tests the mask 0x3, this bit alone refreshes every bound view.
                mDirtyFlags = 0x2L;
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
        // Only id 14, the same id setBean reports through notifyPropertyChanged, is accepted. Any
        // other id returns false and changes nothing.
        if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.SubordinateInboundResponseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.fentelor.manage.model.bean.SubordinateInboundResponseBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a full-refresh bit that is still pending is kept.
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and zeroed in one locked step. A setBean that arrives during
            // this pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindPhone = null;
        int childWaitingInbound = 0;
        com.fentelor.manage.model.bean.SubordinateInboundResponseBean bean = mBean;
        java.lang.String sDur = null;
        java.lang.String temp = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null and childWaitingInbound stays 0. The
                // third view therefore still receives ExtUtilsKt.toString(0), not null.
                if (bean != null) {
                    // read bean.posName
                    bindPhone = bean.getPosName();
                    // read bean.posId
                    sDur = bean.getPosId();
                    // read bean.childWaitingInbound
                    childWaitingInbound = bean.getChildWaitingInbound();
                }


                // read ExtUtilsKt.toString(bean.childWaitingInbound)
                temp = ExtUtilsKt.toString(childWaitingInbound);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value goes to a fixed view: childWaitingInbound's text to tvMerchantNameValue,
            // posId to tvPullNewTimeValue and posName to tvUserMobileValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantNameValue, temp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPullNewTimeValue, sDur);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMobileValue, bindPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
