/*
 * Fills a withdrawal-record card from one WithdrawRecordDetail1. Money amounts go through
 * ExtUtilsKt.pennyToYuanString, the creation time through TimeUtils, and bank id and account name
 * are shown as given. setBean stores the bean, sets bit 0x1 and requests a rebind. executeBindings
 * reads and clears the dirty bits under lock, and when bit 0x1 or the full-refresh bit 0x2 is set
 * it recomputes all seven strings and writes them. Five of the written text views have no public
 * field and are reached only through the private mboundView3 to mboundView7 fields.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.utils.ExtUtilsKt;
import com.fentelor.manage.utils.TimeUtils;

public class ItemWithdrawRecordAdapterBindingImpl extends ItemWithdrawRecordAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 15 are views found by id and exposed only as public fields. Slots 1 to 7 are
        // the views executeBindings writes, and slot 0 is the card root.
        sViewsWithIds.put(R.id.tv_state, 8);
        sViewsWithIds.put(R.id.v_gray_divider, 9);
        sViewsWithIds.put(R.id.tv_account_name, 10);
        sViewsWithIds.put(R.id.tv_bank_card_no, 11);
        sViewsWithIds.put(R.id.tv_amount, 12);
        sViewsWithIds.put(R.id.tv_service_fee, 13);
        sViewsWithIds.put(R.id.tv_shui_fee, 14);
        sViewsWithIds.put(R.id.tv_actual_arrival_amount, 15);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemWithdrawRecordAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 sizes the bindings array for indexes 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawRecordAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides each cast, not slot order. For example, slot 2
        // becomes tvAccountNameValue and slot 1 becomes tvTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // These five text views have no id entry and no public field. They exist only to receive
        // the bank id and the four converted amounts.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAccountNameValue.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 lies inside the 0x3 mask, so the first pass writes
                // every bound view even before a bean is set.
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
        // Only id 14, the id setBean reports, is accepted. Other ids return false.
        if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.WithdrawRecordDetail1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.fentelor.manage.model.bean.WithdrawRecordDetail1 Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is ORed in, so a pending full-refresh bit survives.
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
            // The flags are read and cleared together under the lock, so a setBean during this
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.model.bean.WithdrawRecordDetail1 bean = mBean;
        java.lang.Integer auxiliaryExpenses = null;
        java.lang.Integer withdrawMoney = null;
        java.lang.String accountName = null;
        java.lang.Long totalMoney = null;
        java.lang.String bankId = null;
        java.lang.Long createTime = null;
        java.lang.Long taxMoney = null;
        java.lang.String auxiliaryExpensesYuan = null;
        java.lang.String withdrawMoneyYuan = null;
        java.lang.String totalMoneyYuan = null;
        java.lang.String createTimeText = null;
        java.lang.String taxMoneyYuan = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all seven locals stay null. The conversion and formatting calls
                // below still run with null arguments, so their null handling decides what the
                // card shows.
                if (bean != null) {
                    // read bean.auxiliaryExpenses
                    auxiliaryExpenses = bean.getAuxiliaryExpenses();
                    // read bean.withdrawMoney
                    withdrawMoney = bean.getWithdrawMoney();
                    // read bean.accountName
                    accountName = bean.getAccountName();
                    // read bean.totalMoney
                    totalMoney = bean.getTotalMoney();
                    // read bean.bankId
                    bankId = bean.getBankId();
                    // read bean.createTime
                    createTime = bean.getCreateTime();
                    // read bean.taxMoney
                    taxMoney = bean.getTaxMoney();
                }


                // amounts are kept in fen and shown in yuan
                auxiliaryExpensesYuan = ExtUtilsKt.pennyToYuanString(auxiliaryExpenses, true);
                withdrawMoneyYuan = ExtUtilsKt.pennyToYuanString(withdrawMoney, true);
                totalMoneyYuan = ExtUtilsKt.pennyToYuanString(totalMoney, true);
                // read TimeUtils.formatDataTimeEndWithMin(bean.createTime)
                createTimeText = TimeUtils.INSTANCE.formatDataTimeEndWithMin(createTime);
                // taxMoney is converted like the other amounts, with the same true argument.
                taxMoneyYuan = ExtUtilsKt.pennyToYuanString(taxMoney, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 3 gets bankId, slot 4 totalMoney, slot 5 auxiliaryExpenses, slot 6 taxMoney and
            // slot 7 withdrawMoney; the four amounts arrive as converted strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bankId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, totalMoneyYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, auxiliaryExpensesYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, taxMoneyYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, withdrawMoneyYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNameValue, accountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, createTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
