/*
 * Declares the binding for the agent add/edit layout: final fields hold the layout's views, and
 * three bindable variables hold the fragment, view model and request bean. A subclass supplies the
 * views through the protected constructor and implements the three abstract setters, which decide
 * what each change triggers. The getters only read back the stored references. The static inflate
 * and bind methods inflate or attach to R.layout.fragment_add_edit_agent through ViewDataBinding
 * and return the binding cast to this type.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.AddEditAgentRequestBean;
import com.fentelor.manage.ui.agent.AbstractAddEditFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.agent.AgentVM;

public abstract class FragmentAddEditAgentBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and is final, so callers can hold these
     * references for the binding's whole life.
     */
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText editAgentAddress;
    @NonNull
    public final EditText editAgentCredit;
    @NonNull
    public final EditText editAgentDeposit;
    @NonNull
    public final EditText editAgentName;
    @NonNull
    public final EditText editContactName;
    @NonNull
    public final EditText editContactPhone;
    @NonNull
    public final EditText editFrozenMoney;
    /**
     * These are ConstraintLayout Group helpers; setting a Group's visibility applies it to every
     * view the group references in the layout.
     */
    @NonNull
    public final Group groupDeposit;
    @NonNull
    public final Group groupIndustry;
    @NonNull
    public final Group groupSalesman;
    @NonNull
    public final ImageView imgCredit;
    @NonNull
    public final ImageView imgFrozenMoney;
    @NonNull
    public final ImageView imgLocation;
    /**
     * These plain View fields are typed only as View, so code reaching them can use only View
     * methods unless it casts.
     */
    @NonNull
    public final View lineAgentAddress;
    @NonNull
    public final View lineAgentAddressTips;
    @NonNull
    public final View lineAgentCredit;
    @NonNull
    public final View lineAgentDeposit;
    @NonNull
    public final View lineAgentDepositTips;
    @NonNull
    public final View lineAgentName;
    @NonNull
    public final View lineAgentNameTips;
    @NonNull
    public final View lineAgentSaleman;
    @NonNull
    public final View lineContactName;
    @NonNull
    public final View lineContactPhone;
    @NonNull
    public final View lineFrozenMoney;
    @NonNull
    public final View lineIndustry;
    @NonNull
    public final View lineProvinceCityAreaValue;
    @NonNull
    public final TextView tvAgentAddress;
    @NonNull
    public final TextImageView tvAgentAddressTips;
    @NonNull
    public final TextView tvAgentCredit;
    @NonNull
    public final TextView tvAgentCreditUnit;
    @NonNull
    public final TextView tvAgentDeposit;
    @NonNull
    public final TextImageView tvAgentDepositTips;
    @NonNull
    public final TextView tvAgentDepositUnit;
    @NonNull
    public final TextView tvAgentName;
    @NonNull
    public final TextImageView tvAgentNameTips;
    @NonNull
    public final TextView tvAgentSaleman;
    @NonNull
    public final TextImageView tvAgentSalemanValue;
    @NonNull
    public final TextView tvContactName;
    @NonNull
    public final TextView tvContactPhone;
    @NonNull
    public final TextView tvFrozenMoney;
    @NonNull
    public final TextView tvFrozenMoneyUnit;
    @NonNull
    public final TextView tvIndustry;
    @NonNull
    public final TextImageView tvIndustryValue;
    @NonNull
    public final TextView tvProvinceCityArea;
    @NonNull
    public final TextImageView tvProvinceCityAreaValue;
    @NonNull
    public final TextView tvTipCredits;
    @NonNull
    public final TextView tvTipFrozenMoney;
    /**
     * Last constructor parameter, matching its place in the order the subclass passes views.
     */
    @NonNull
    public final ConstraintLayout viewBottom;

    /**
     * Protected so the subclass setters can write them directly; they stay null until the matching
     * setter runs.
     */
    @Bindable
    protected AbstractAddEditFragment mFragment;
    @Bindable
    protected AgentVM mViewModel;
    @Bindable
    protected AddEditAgentRequestBean mBean;

    /**
     * The subclass must pass views in exactly this parameter order. Several parameters share a
     * type, so a swapped pair of TextViews or EditTexts would compile and run but wire the wrong
     * view.
     */
    protected FragmentAddEditAgentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSave, EditText editAgentAddress, EditText editAgentCredit, EditText editAgentDeposit
        , EditText editAgentName, EditText editContactName, EditText editContactPhone
        , EditText editFrozenMoney, Group groupDeposit, Group groupIndustry, Group groupSalesman
        , ImageView imgCredit, ImageView imgFrozenMoney, ImageView imgLocation, View lineAgentAddress
        , View lineAgentAddressTips, View lineAgentCredit, View lineAgentDeposit, View lineAgentDepositTips
        , View lineAgentName, View lineAgentNameTips, View lineAgentSaleman, View lineContactName
        , View lineContactPhone, View lineFrozenMoney, View lineIndustry, View lineProvinceCityAreaValue
        , TextView tvAgentAddress, TextImageView tvAgentAddressTips, TextView tvAgentCredit
        , TextView tvAgentCreditUnit, TextView tvAgentDeposit, TextImageView tvAgentDepositTips
        , TextView tvAgentDepositUnit, TextView tvAgentName, TextImageView tvAgentNameTips
        , TextView tvAgentSaleman, TextImageView tvAgentSalemanValue, TextView tvContactName
        , TextView tvContactPhone, TextView tvFrozenMoney, TextView tvFrozenMoneyUnit, TextView tvIndustry
        , TextImageView tvIndustryValue, TextView tvProvinceCityArea, TextImageView tvProvinceCityAreaValue
        , TextView tvTipCredits, TextView tvTipFrozenMoney, ConstraintLayout viewBottom) {
        // _localFieldCount sizes the superclass's table of observable listener slots, and the
        // subclass chooses it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.editAgentAddress = editAgentAddress;
        this.editAgentCredit = editAgentCredit;
        this.editAgentDeposit = editAgentDeposit;
        this.editAgentName = editAgentName;
        this.editContactName = editContactName;
        this.editContactPhone = editContactPhone;
        this.editFrozenMoney = editFrozenMoney;
        this.groupDeposit = groupDeposit;
        this.groupIndustry = groupIndustry;
        this.groupSalesman = groupSalesman;
        this.imgCredit = imgCredit;
        this.imgFrozenMoney = imgFrozenMoney;
        this.imgLocation = imgLocation;
        this.lineAgentAddress = lineAgentAddress;
        this.lineAgentAddressTips = lineAgentAddressTips;
        this.lineAgentCredit = lineAgentCredit;
        this.lineAgentDeposit = lineAgentDeposit;
        this.lineAgentDepositTips = lineAgentDepositTips;
        this.lineAgentName = lineAgentName;
        this.lineAgentNameTips = lineAgentNameTips;
        this.lineAgentSaleman = lineAgentSaleman;
        this.lineContactName = lineContactName;
        this.lineContactPhone = lineContactPhone;
        this.lineFrozenMoney = lineFrozenMoney;
        this.lineIndustry = lineIndustry;
        this.lineProvinceCityAreaValue = lineProvinceCityAreaValue;
        this.tvAgentAddress = tvAgentAddress;
        this.tvAgentAddressTips = tvAgentAddressTips;
        this.tvAgentCredit = tvAgentCredit;
        this.tvAgentCreditUnit = tvAgentCreditUnit;
        this.tvAgentDeposit = tvAgentDeposit;
        this.tvAgentDepositTips = tvAgentDepositTips;
        this.tvAgentDepositUnit = tvAgentDepositUnit;
        this.tvAgentName = tvAgentName;
        this.tvAgentNameTips = tvAgentNameTips;
        this.tvAgentSaleman = tvAgentSaleman;
        this.tvAgentSalemanValue = tvAgentSalemanValue;
        this.tvContactName = tvContactName;
        this.tvContactPhone = tvContactPhone;
        this.tvFrozenMoney = tvFrozenMoney;
        this.tvFrozenMoneyUnit = tvFrozenMoneyUnit;
        this.tvIndustry = tvIndustry;
        this.tvIndustryValue = tvIndustryValue;
        this.tvProvinceCityArea = tvProvinceCityArea;
        this.tvProvinceCityAreaValue = tvProvinceCityAreaValue;
        this.tvTipCredits = tvTipCredits;
        this.tvTipFrozenMoney = tvTipFrozenMoney;
        this.viewBottom = viewBottom;
    }

    /**
     * Abstract so the subclass can add dirty bits and rebind requests for variables its
     * expressions read, and can simply store the others.
     */
    public abstract void setFragment(@Nullable AbstractAddEditFragment Fragment);

    /**
     * Returns the stored reference as last set, so a caller that never called setFragment gets
     * null.
     */
    @Nullable
    public AbstractAddEditFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable AgentVM ViewModel);

    @Nullable
    public AgentVM getViewModel() {
        return mViewModel;
    }

    public abstract void setBean(@Nullable AddEditAgentRequestBean Bean);

    @Nullable
    public AddEditAgentRequestBean getBean() {
        return mBean;
    }

    /**
     * Uses the default component, so the three-argument form is the one to call when no custom
     * binding component is needed.
     */
    @NonNull
    public static FragmentAddEditAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing attachToRoot true adds the inflated view to root; passing false with a non-null root
     * still applies the parent's layout parameters to it.
     */
    @NonNull
    @Deprecated
    public static FragmentAddEditAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddEditAgentBinding>inflateInternal(inflater, R.layout.fragment_add_edit_agent, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so layout parameters that depend on a parent are
     * not applied to the root view.
     */
    @NonNull
    public static FragmentAddEditAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddEditAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddEditAgentBinding>inflateInternal(inflater, R.layout.fragment_add_edit_agent, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentAddEditAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddEditAgentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is unchecked: the layout id fixes which binding class is created, so the id
        // must be that of fragment_add_edit_agent.
        return (FragmentAddEditAgentBinding)bind(component, view, R.layout.fragment_add_edit_agent);
    }
}
