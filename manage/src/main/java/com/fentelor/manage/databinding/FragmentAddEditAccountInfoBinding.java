/*
 * Holds typed references to the views of the fragment_add_edit_account_info layout and three
 * bindable variables that the layout's expressions may read: a fragment, an OpenAccountVM and an
 * AddEditAgentRequestBean. The concrete subclass finds the views and passes them to the
 * constructor in a fixed order, and each is stored in a final field. The variables are supplied
 * afterward through abstract setters, which the subclass implements and may use to schedule a
 * rebind. The static inflate and bind factories pass R.layout.fragment_add_edit_account_info to
 * ViewDataBinding, which creates the concrete binding.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.AddEditAgentRequestBean;
import com.fentelor.manage.ui.openaccount.AddEditAccountInfoFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.openaccount.OpenAccountVM;

/**
 * Abstract because setting variables and applying the layout's expressions belong to the subclass
 * built for this layout; get instances through the static factories.
 */
public abstract class FragmentAddEditAccountInfoBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CheckBox checkNatureDay;

    @NonNull
    public final CheckBox checkSettlementBank;

    @NonNull
    public final CheckBox checkWorkingDay;

    /**
     * The only EditText among the fields; every other text field here is a TextView or a
     * TextImageView.
     */
    @NonNull
    public final EditText editBankCardNo;

    @NonNull
    public final View lineAddress;

    @NonNull
    public final View lineBankType;

    @NonNull
    public final View lineContactName;

    @NonNull
    public final View lineContactPhone;

    @NonNull
    public final View lineEmail;

    @NonNull
    public final View lineMchName;

    @NonNull
    public final TextView tvAccountBank;

    @NonNull
    public final TextImageView tvAccountBankValue;

    @NonNull
    public final TextView tvBankAccountName;

    @NonNull
    public final TextView tvBankCardNo;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankType;

    @NonNull
    public final TextImageView tvBankTypeValue;

    @NonNull
    public final TextImageView tvContactNameTips;

    @NonNull
    public final TextView tvMchType;

    @NonNull
    public final TextView tvNatureDay;

    @NonNull
    public final TextView tvNatureDayTip;

    @NonNull
    public final TextView tvSettlementBank;

    @NonNull
    public final TextView tvSettlementCycle;

    @NonNull
    public final TextView tvSettlementMethod;

    @NonNull
    public final TextImageView tvStoreAddressTips;

    @NonNull
    public final TextView tvTitleSettlementRules;

    @NonNull
    public final TextView tvTitleSettlementRules2;

    @NonNull
    public final TextView tvWorkingDay;

    @NonNull
    public final TextView tvWorkingDayTip;

    @NonNull
    public final ConstraintLayout viewBottom;

    @Bindable
    protected AddEditAccountInfoFragment mFragment;
    @Bindable
    protected OpenAccountVM mViewModel;
    /**
     * Last bean passed to setBean, or null until one is set; it is a third variable alongside the
     * fragment and the view model.
     */
    @Bindable
    protected AddEditAgentRequestBean mBean;

    /**
     * Parameter order must match the casts in the subclass that calls this constructor;
     * _localFieldCount sets how many observable listener slots the base class keeps.
     */
    protected FragmentAddEditAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSave,
        CheckBox checkNatureDay,
        CheckBox checkSettlementBank,
        CheckBox checkWorkingDay,
        EditText editBankCardNo,
        View lineAddress,
        View lineBankType,
        View lineContactName,
        View lineContactPhone,
        View lineEmail,
        View lineMchName,
        TextView tvAccountBank,
        TextImageView tvAccountBankValue,
        TextView tvBankAccountName,
        TextView tvBankCardNo,
        TextView tvBankName,
        TextView tvBankType,
        TextImageView tvBankTypeValue,
        TextImageView tvContactNameTips,
        TextView tvMchType,
        TextView tvNatureDay,
        TextView tvNatureDayTip,
        TextView tvSettlementBank,
        TextView tvSettlementCycle,
        TextView tvSettlementMethod,
        TextImageView tvStoreAddressTips,
        TextView tvTitleSettlementRules,
        TextView tvTitleSettlementRules2,
        TextView tvWorkingDay,
        TextView tvWorkingDayTip,
        ConstraintLayout viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.checkNatureDay = checkNatureDay;
        this.checkSettlementBank = checkSettlementBank;
        this.checkWorkingDay = checkWorkingDay;
        this.editBankCardNo = editBankCardNo;
        this.lineAddress = lineAddress;
        this.lineBankType = lineBankType;
        this.lineContactName = lineContactName;
        this.lineContactPhone = lineContactPhone;
        this.lineEmail = lineEmail;
        this.lineMchName = lineMchName;
        this.tvAccountBank = tvAccountBank;
        this.tvAccountBankValue = tvAccountBankValue;
        this.tvBankAccountName = tvBankAccountName;
        this.tvBankCardNo = tvBankCardNo;
        this.tvBankName = tvBankName;
        this.tvBankType = tvBankType;
        this.tvBankTypeValue = tvBankTypeValue;
        this.tvContactNameTips = tvContactNameTips;
        this.tvMchType = tvMchType;
        this.tvNatureDay = tvNatureDay;
        this.tvNatureDayTip = tvNatureDayTip;
        this.tvSettlementBank = tvSettlementBank;
        this.tvSettlementCycle = tvSettlementCycle;
        this.tvSettlementMethod = tvSettlementMethod;
        this.tvStoreAddressTips = tvStoreAddressTips;
        this.tvTitleSettlementRules = tvTitleSettlementRules;
        this.tvTitleSettlementRules2 = tvTitleSettlementRules2;
        this.tvWorkingDay = tvWorkingDay;
        this.tvWorkingDayTip = tvWorkingDayTip;
        this.viewBottom = viewBottom;
    }

    /**
     * The subclass decides whether storing a new fragment also marks the binding dirty.
     */
    public abstract void setFragment(@Nullable AddEditAccountInfoFragment fragment);

    @Nullable
    public AddEditAccountInfoFragment getFragment() {
        return mFragment;
    }

    /**
     * May be called with null to detach the view model, after which getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable OpenAccountVM viewModel);

    @Nullable
    public OpenAccountVM getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies the bean the layout reads from; a new call replaces the previous reference
     * entirely.
     */
    public abstract void setBean(@Nullable AddEditAgentRequestBean bean);

    /**
     * Returns the stored reference itself, so changes made to the bean through it are seen by
     * anyone else holding it.
     */
    @Nullable
    public AddEditAgentRequestBean getBean() {
        return mBean;
    }

    /**
     * Uses the default component; with attachToRoot false the caller decides when the root view
     * joins root.
     */
    @NonNull
    public static FragmentAddEditAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component variant; inflateInternal inflates the layout and returns its binding,
     * cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentAddEditAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddEditAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_add_edit_account_info, root, attachToRoot, component);
    }
    /**
     * Inflates detached with no parent, so the layout params of the root element are not resolved
     * against any container.
     */
    @NonNull
    public static FragmentAddEditAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddEditAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddEditAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_add_edit_account_info, null, false, component);
    }
    /**
     * For a hierarchy already inflated from fragment_add_edit_account_info; the view passed in is
     * expected to be that layout's root.
     */
    @NonNull
    public static FragmentAddEditAccountInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddEditAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddEditAccountInfoBinding)bind(component, view, R.layout.fragment_add_edit_account_info);
    }
}
