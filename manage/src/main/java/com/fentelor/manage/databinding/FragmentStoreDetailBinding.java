/*
 * Declares the binding for the store detail layout: a large set of public view fields for basic
 * info, store info, certificate photos, deposit, credit and frozen-money rows, plus the delete and
 * edit buttons, all assigned once by the constructor. Static inflate and bind methods create or
 * attach a binding for R.layout.fragment_store_detail, using DataBindingUtil's default component
 * when none is passed. Three bindable fields are read through getters: the fragment, the view
 * model and an AddEditAgentRequestBean. They are set only through abstract setters, which a
 * subclass implements to decide what each change triggers.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.AddEditAgentRequestBean;
import com.fentelor.manage.ui.agent.DetailWholesaleFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.agent.AgentManageDetailVM;

public abstract class FragmentStoreDetailBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Barrier sits at the outermost edge of the views it references, so other
     * views can be constrained against several views at once.
     */
    @NonNull
    public final Barrier barrierPhoto;
    @NonNull
    public final ConstraintLayout bottomView;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnEdit;
    /**
     * ConstraintLayout Groups: setting a group's visibility applies it to every view the group
     * references, so a whole section can be shown or hidden with one call.
     */
    @NonNull
    public final Group groupDeposit;
    @NonNull
    public final Group groupIdCard;
    @NonNull
    public final Group groupSalesman;
    @NonNull
    public final Group groupStorePhoto;
    /**
     * The image fields are only held here; nothing in this class loads content into them.
     */
    @NonNull
    public final ImageView imgBusinessLicense;
    @NonNull
    public final ImageView imgCredit;
    @NonNull
    public final ImageView imgIdCardBack;
    @NonNull
    public final ImageView imgIdCardFront;
    @NonNull
    public final ImageView imgIdentity;
    @NonNull
    public final ImageView imgProductPhoto;
    @NonNull
    public final ImageView imgStoreDoorPhoto;
    @NonNull
    public final ImageView imgStorePhoto;
    /**
     * Views typed as plain View, so only View methods such as visibility and layout changes are
     * available through these fields.
     */
    @NonNull
    public final View lineBaseInfo;
    @NonNull
    public final View lineCertificateInfo;
    @NonNull
    public final View lineContactName;
    @NonNull
    public final View lineContactPhone;
    @NonNull
    public final View lineFrozenMoney;
    @NonNull
    public final View lineIndustry;
    @NonNull
    public final View lineStoreCredit;
    @NonNull
    public final View lineStoreDeposit;
    @NonNull
    public final View lineStoreDepositTips;
    @NonNull
    public final View lineStoreInfo;
    @NonNull
    public final View lineStoreSalesman;
    /**
     * Label and value TextViews come in pairs, e.g. tvContactName with tvContactNameValue and
     * tvFrozenMoney with tvFrozenMoneyValue and tvFrozenMoneyUnit.
     */
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressValue;
    @NonNull
    public final TextView tvAgentName;
    @NonNull
    public final TextView tvAgentNum;
    @NonNull
    public final TextView tvBusinessLicense;
    @NonNull
    public final TextView tvCertificateOptional;
    @NonNull
    public final TextView tvCertificateStore;
    @NonNull
    public final TextView tvContactName;
    @NonNull
    public final TextView tvContactNameValue;
    @NonNull
    public final TextView tvContactPhone;
    @NonNull
    public final TextView tvContactPhoneValue;
    @NonNull
    public final TextView tvFrozenMoney;
    @NonNull
    public final TextView tvFrozenMoneyUnit;
    @NonNull
    public final TextView tvFrozenMoneyValue;
    @NonNull
    public final TextView tvIdCardBack;
    @NonNull
    public final TextView tvIdCardFront;
    @NonNull
    public final TextView tvIndustry;
    @NonNull
    public final TextView tvIndustryValue;
    @NonNull
    public final TextView tvProductPhoto;
    @NonNull
    public final TextView tvStoreCredit;
    @NonNull
    public final TextView tvStoreCreditUnit;
    @NonNull
    public final TextView tvStoreCreditValue;
    @NonNull
    public final TextView tvStoreDeposit;
    /**
     * This field and tvTipFrozenMoney use the app's TextImageView rather than a plain TextView, so
     * callers get that type's own methods.
     */
    @NonNull
    public final TextImageView tvStoreDepositTips;
    @NonNull
    public final TextView tvStoreDepositUnit;
    @NonNull
    public final TextView tvStoreDepositValue;
    @NonNull
    public final TextView tvStoreDoorPhoto;
    @NonNull
    public final TextView tvStorePhoto;
    @NonNull
    public final TextView tvStoreSalesman;
    @NonNull
    public final TextView tvStoreSalesmanValue;
    @NonNull
    public final TextView tvTipCredits;
    @NonNull
    public final TextImageView tvTipFrozenMoney;
    @NonNull
    public final TextView tvTitleBaseInfo;
    @NonNull
    public final TextView tvTitleCertificate;
    @NonNull
    public final TextView tvTitleStore;
    /**
     * Bindable fields; each getter returns whatever the subclass setter last stored, or null
     * before any set.
     */
    @Bindable
    protected DetailWholesaleFragment mFragment;
    @Bindable
    protected AgentManageDetailVM mViewModel;
    /**
     * The request bean is the third bound variable, held alongside the fragment and view model and
     * null until setBean is called.
     */
    @Bindable
    protected AddEditAgentRequestBean mBean;
    /**
     * Every view is passed in already cast, and the arguments are matched by position, so the
     * subclass must pass them in exactly this order or views land in the wrong fields.
     */
    protected FragmentStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrierPhoto
            , ConstraintLayout bottomView
            , Button btnDelete
            , Button btnEdit
            , Group groupDeposit
            , Group groupIdCard
            , Group groupSalesman
            , Group groupStorePhoto
            , ImageView imgBusinessLicense
            , ImageView imgCredit
            , ImageView imgIdCardBack
            , ImageView imgIdCardFront
            , ImageView imgIdentity
            , ImageView imgProductPhoto
            , ImageView imgStoreDoorPhoto
            , ImageView imgStorePhoto
            , View lineBaseInfo
            , View lineCertificateInfo
            , View lineContactName
            , View lineContactPhone
            , View lineFrozenMoney
            , View lineIndustry
            , View lineStoreCredit
            , View lineStoreDeposit
            , View lineStoreDepositTips
            , View lineStoreInfo
            , View lineStoreSalesman
            , TextView tvAddress
            , TextView tvAddressValue
            , TextView tvAgentName
            , TextView tvAgentNum
            , TextView tvBusinessLicense
            , TextView tvCertificateOptional
            , TextView tvCertificateStore
            , TextView tvContactName
            , TextView tvContactNameValue
            , TextView tvContactPhone
            , TextView tvContactPhoneValue
            , TextView tvFrozenMoney
            , TextView tvFrozenMoneyUnit
            , TextView tvFrozenMoneyValue
            , TextView tvIdCardBack
            , TextView tvIdCardFront
            , TextView tvIndustry
            , TextView tvIndustryValue
            , TextView tvProductPhoto
            , TextView tvStoreCredit
            , TextView tvStoreCreditUnit
            , TextView tvStoreCreditValue
            , TextView tvStoreDeposit
            , TextImageView tvStoreDepositTips
            , TextView tvStoreDepositUnit
            , TextView tvStoreDepositValue
            , TextView tvStoreDoorPhoto
            , TextView tvStorePhoto
            , TextView tvStoreSalesman
            , TextView tvStoreSalesmanValue
            , TextView tvTipCredits
            , TextImageView tvTipFrozenMoney
            , TextView tvTitleBaseInfo
            , TextView tvTitleCertificate
            , TextView tvTitleStore
    ) {
        // The superclass stores the root and component and sizes its observer slots from
        // _localFieldCount before any view is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so these views cannot be swapped after construction.
        this.barrierPhoto = barrierPhoto;
        this.bottomView = bottomView;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.groupDeposit = groupDeposit;
        this.groupIdCard = groupIdCard;
        this.groupSalesman = groupSalesman;
        this.groupStorePhoto = groupStorePhoto;
        this.imgBusinessLicense = imgBusinessLicense;
        this.imgCredit = imgCredit;
        this.imgIdCardBack = imgIdCardBack;
        this.imgIdCardFront = imgIdCardFront;
        this.imgIdentity = imgIdentity;
        this.imgProductPhoto = imgProductPhoto;
        this.imgStoreDoorPhoto = imgStoreDoorPhoto;
        this.imgStorePhoto = imgStorePhoto;
        this.lineBaseInfo = lineBaseInfo;
        this.lineCertificateInfo = lineCertificateInfo;
        this.lineContactName = lineContactName;
        this.lineContactPhone = lineContactPhone;
        this.lineFrozenMoney = lineFrozenMoney;
        this.lineIndustry = lineIndustry;
        this.lineStoreCredit = lineStoreCredit;
        this.lineStoreDeposit = lineStoreDeposit;
        this.lineStoreDepositTips = lineStoreDepositTips;
        this.lineStoreInfo = lineStoreInfo;
        this.lineStoreSalesman = lineStoreSalesman;
        this.tvAddress = tvAddress;
        this.tvAddressValue = tvAddressValue;
        this.tvAgentName = tvAgentName;
        this.tvAgentNum = tvAgentNum;
        this.tvBusinessLicense = tvBusinessLicense;
        this.tvCertificateOptional = tvCertificateOptional;
        this.tvCertificateStore = tvCertificateStore;
        this.tvContactName = tvContactName;
        this.tvContactNameValue = tvContactNameValue;
        this.tvContactPhone = tvContactPhone;
        this.tvContactPhoneValue = tvContactPhoneValue;
        this.tvFrozenMoney = tvFrozenMoney;
        this.tvFrozenMoneyUnit = tvFrozenMoneyUnit;
        this.tvFrozenMoneyValue = tvFrozenMoneyValue;
        this.tvIdCardBack = tvIdCardBack;
        this.tvIdCardFront = tvIdCardFront;
        this.tvIndustry = tvIndustry;
        this.tvIndustryValue = tvIndustryValue;
        this.tvProductPhoto = tvProductPhoto;
        this.tvStoreCredit = tvStoreCredit;
        this.tvStoreCreditUnit = tvStoreCreditUnit;
        this.tvStoreCreditValue = tvStoreCreditValue;
        this.tvStoreDeposit = tvStoreDeposit;
        this.tvStoreDepositTips = tvStoreDepositTips;
        this.tvStoreDepositUnit = tvStoreDepositUnit;
        this.tvStoreDepositValue = tvStoreDepositValue;
        this.tvStoreDoorPhoto = tvStoreDoorPhoto;
        this.tvStorePhoto = tvStorePhoto;
        this.tvStoreSalesman = tvStoreSalesman;
        this.tvStoreSalesmanValue = tvStoreSalesmanValue;
        this.tvTipCredits = tvTipCredits;
        this.tvTipFrozenMoney = tvTipFrozenMoney;
        this.tvTitleBaseInfo = tvTitleBaseInfo;
        this.tvTitleCertificate = tvTitleCertificate;
        this.tvTitleStore = tvTitleStore;
    }

    @NonNull
    public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless the app has set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root and returns the binding created for it;
        // with attachToRoot false the root only supplies layout parameters.
        return ViewDataBinding.<FragmentStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_store_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and no attaching give a detached view tree, reachable through getRoot().
        return ViewDataBinding.<FragmentStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_store_detail, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentStoreDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_store_detail layout; the result is cast to this
        // type.
        return (FragmentStoreDetailBinding) bind(bindingComponent, view, R.layout.fragment_store_detail);
    }

    @Nullable
    public DetailWholesaleFragment getFragment() {
        // Null until setFragment has stored a fragment.
        return mFragment;
    }

    /**
     * Abstract setters: the subclass decides whether each change marks a dirty bit and requests a
     * rebind.
     */
    public abstract void setFragment(@Nullable DetailWholesaleFragment Fragment);

    @Nullable
    public AgentManageDetailVM getViewModel() {
        return mViewModel;
    }

    /**
     * Like setFragment, implemented by the subclass, which decides whether a new view model
     * refreshes the views.
     */
    public abstract void setViewModel(@Nullable AgentManageDetailVM ViewModel);

    @Nullable
    public AddEditAgentRequestBean getBean() {
        return mBean;
    }

    /**
     * The bean setter follows the same rule; getBean returns whatever the subclass stored here.
     */
    public abstract void setBean(@Nullable AddEditAgentRequestBean Bean);
}
