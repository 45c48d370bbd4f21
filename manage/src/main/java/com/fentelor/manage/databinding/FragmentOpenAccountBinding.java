/*
 * Holds direct references to the views of the open-account layout, together with its fragment and
 * OpenAccountVM variables, and offers static methods to inflate or bind that layout. Views arrive
 * in one fixed constructor order and are stored in final fields, so a subclass must pass them in
 * exactly that order. The variable setters are abstract and left to the subclass, while the
 * getters return whatever the subclass last stored. Every inflate and bind path uses
 * fragment_open_account, with DataBindingUtil's default component unless a component is passed to
 * a deprecated overload.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.openaccount.OpenAccountFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.openaccount.OpenAccountVM;

public abstract class FragmentOpenAccountBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPreview;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ImageView imgCertificateBg;
    @NonNull
    public final ImageView imgEditCertificate;
    @NonNull
    public final ImageView imgEditMchAccount;
    @NonNull
    public final ImageView imgEditMchInfo;
    @NonNull
    public final ImageView imgMchAccountInfoBg;
    @NonNull
    public final ImageView imgMchInfoBg;
    @NonNull
    public final TextView tvAccountType;
    @NonNull
    public final TextView tvAccountTypeValue;
    @NonNull
    public final TextView tvCertificateInfo;
    @NonNull
    public final TextView tvCertificateInfoTip;
    @NonNull
    public final TextView tvInternalNum;
    @NonNull
    public final TextView tvInternalNumValue;
    @NonNull
    public final TextView tvMchAccountInfo;
    @NonNull
    public final TextView tvMchAccountInfoTip;
    @NonNull
    public final TextView tvMchInfo;
    @NonNull
    public final TextView tvMchInfoTip;
    @NonNull
    public final TextView tvMchName;
    @NonNull
    public final TextView tvMchNameValue;
    @NonNull
    public final TextView tvOpenAccountState;
    @NonNull
    public final TextView tvReviewOpinion;
    @NonNull
    public final TextView tvReviewOpinionValue;
    @NonNull
    public final TextImageView tvTips;
    @NonNull
    public final TextImageView tvViewSchedule;
    @NonNull
    public final ConstraintLayout viewBottom;
    /**
     * Stays null until a subclass assigns it; getFragment returns it as it stands.
     */
    @Bindable
    protected OpenAccountFragment mFragment;
    @Bindable
    protected OpenAccountVM mViewModel;

    /**
     * Arguments are matched by position, so swapping two parameters of the same type, such as two
     * TextViews, still compiles but binds the wrong views. _localFieldCount is the number of
     * observable slots the base class prepares for the subclass.
     */
    protected FragmentOpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPreview, Button btnSave, ImageView imgCertificateBg, ImageView imgEditCertificate, ImageView imgEditMchAccount, ImageView imgEditMchInfo, ImageView imgMchAccountInfoBg, ImageView imgMchInfoBg, TextView tvAccountType, TextView tvAccountTypeValue, TextView tvCertificateInfo, TextView tvCertificateInfoTip, TextView tvInternalNum, TextView tvInternalNumValue, TextView tvMchAccountInfo, TextView tvMchAccountInfoTip, TextView tvMchInfo, TextView tvMchInfoTip, TextView tvMchName, TextView tvMchNameValue, TextView tvOpenAccountState, TextView tvReviewOpinion, TextView tvReviewOpinionValue, TextImageView tvTips, TextImageView tvViewSchedule, ConstraintLayout viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPreview = btnPreview;
        this.btnSave = btnSave;
        this.imgCertificateBg = imgCertificateBg;
        this.imgEditCertificate = imgEditCertificate;
        this.imgEditMchAccount = imgEditMchAccount;
        this.imgEditMchInfo = imgEditMchInfo;
        this.imgMchAccountInfoBg = imgMchAccountInfoBg;
        this.imgMchInfoBg = imgMchInfoBg;
        this.tvAccountType = tvAccountType;
        this.tvAccountTypeValue = tvAccountTypeValue;
        this.tvCertificateInfo = tvCertificateInfo;
        this.tvCertificateInfoTip = tvCertificateInfoTip;
        this.tvInternalNum = tvInternalNum;
        this.tvInternalNumValue = tvInternalNumValue;
        this.tvMchAccountInfo = tvMchAccountInfo;
        this.tvMchAccountInfoTip = tvMchAccountInfoTip;
        this.tvMchInfo = tvMchInfo;
        this.tvMchInfoTip = tvMchInfoTip;
        this.tvMchName = tvMchName;
        this.tvMchNameValue = tvMchNameValue;
        this.tvOpenAccountState = tvOpenAccountState;
        this.tvReviewOpinion = tvReviewOpinion;
        this.tvReviewOpinionValue = tvReviewOpinionValue;
        this.tvTips = tvTips;
        this.tvViewSchedule = tvViewSchedule;
        this.viewBottom = viewBottom;
    }

    /**
     * getFragment returns mFragment, so it sees a new value only once the subclass setter has
     * stored it there.
     */
    public abstract void setFragment(@Nullable OpenAccountFragment Fragment);

    @Nullable
    public OpenAccountFragment getFragment() {
        return mFragment;
    }

    /**
     * As with the fragment, getViewModel sees a new value only once the subclass stores it in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable OpenAccountVM ViewModel);

    @Nullable
    public OpenAccountVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOpenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOpenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_open_account and returns the binding for it, which is
        // then cast to this type.
        return (FragmentOpenAccountBinding) ViewDataBinding.<FragmentOpenAccountBinding>inflateInternal(inflater, R.layout.fragment_open_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOpenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOpenAccountBinding) ViewDataBinding.<FragmentOpenAccountBinding>inflateInternal(inflater, R.layout.fragment_open_account, null, false, component);
    }

    /**
     * The view must already be the root of an inflated fragment_open_account layout; the layout id
     * passed along names the binding to create.
     */
    public static FragmentOpenAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOpenAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOpenAccountBinding) bind(component, view, R.layout.fragment_open_account);
    }
}
