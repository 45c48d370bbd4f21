/*
 * Holds typed references to the views of the fragment_add_commission layout and two bindable
 * variables, a fragment and a SalesAssistantVM, that the layout's expressions may read. The static
 * inflate and bind factories pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass looks up each view and passes it into the constructor, which stores it
 * in a final field. Callers then supply the fragment and view model through the abstract setters,
 * and the subclass implementations of those setters decide whether a change schedules a rebind.
 * Once built, every view field stays fixed for the life of the binding.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.salesassistant.AddModCommissionFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.salesassistant.SalesAssistantVM;

/**
 * Abstract so that the subclass built for this layout can implement the variable setters and apply
 * the layout's expressions; get instances through the static factories, since the constructor is
 * protected.
 */
public abstract class FragmentAddCommissionBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnPreview;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CheckBox checkOnlyMe;

    @NonNull
    public final CheckBox checkUnlimitedTime;

    /**
     * Root view of the layout: the concrete subclass fills this field from slot 0 of its view
     * array, which is the root hierarchy it was mapped from.
     */
    @NonNull
    public final DrawerLayout layoutDrawer;

    @NonNull
    public final ConstraintLayout layoutSelectSub;

    @NonNull
    public final View line1;

    @NonNull
    public final View lineEffectiveTime;

    @NonNull
    public final View lineOnlyMe;

    @NonNull
    public final View lineSms;

    @NonNull
    public final View lineStore;

    @NonNull
    public final View lineUnlimitedTime;

    @NonNull
    public final View lineUseRang;

    @NonNull
    public final View lineVoice;

    @NonNull
    public final ConstraintLayout lytPreview;

    @NonNull
    public final ConstraintLayout lytPreviewContent;

    @NonNull
    public final RelativeLayout rlTree;

    @NonNull
    public final RecyclerView rvProductInfo;

    @NonNull
    public final RecyclerView rvProductInfoPreview;

    @NonNull
    public final TextView tvCommodityCommission;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCustomizeStore;

    @NonNull
    public final TextView tvCustomizeTime;

    @NonNull
    public final TextImageView tvCustomizeTimeValue;

    @NonNull
    public final TextView tvEffectiveTime;

    @NonNull
    public final TextView tvEffectiveTimeValue;

    @NonNull
    public final TextView tvOnlyMe;

    @NonNull
    public final TextView tvSelectCommissionTime;

    @NonNull
    public final TextImageView tvSelectSub;

    @NonNull
    public final TextImageView tvSmsTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitlePreview;

    @NonNull
    public final TextView tvTitleSettingCommodityCommission;

    @NonNull
    public final TextView tvTitleVoice;

    @NonNull
    public final TextView tvUnlimitedTime;

    @NonNull
    public final TextView tvUseRang;

    @NonNull
    public final TextView tvUseRangValue;

    @NonNull
    public final ConstraintLayout viewBottom;

    /**
     * Last fragment given to setFragment, or null until one is set; layout expressions refer to it
     * as the fragment variable.
     */
    @Bindable
    protected AddModCommissionFragment mFragment;
    /**
     * Last view model given to setViewModel, or null until one is set; in the concrete subclass
     * its isLoading flag drives the progress state of an included layout.
     */
    @Bindable
    protected SalesAssistantVM mViewModel;

    /**
     * Receives views already located by the subclass, in exactly this parameter order; the
     * subclass casts each array slot to the matching parameter type, so reordering parameters here
     * without matching it there would store the wrong views or fail a cast. _localFieldCount is
     * the number of observable slots the subclass listens to.
     */
    protected FragmentAddCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm,
        Button btnPreview,
        Button btnReset,
        Button btnSave,
        CheckBox checkOnlyMe,
        CheckBox checkUnlimitedTime,
        DrawerLayout layoutDrawer,
        ConstraintLayout layoutSelectSub,
        View line1,
        View lineEffectiveTime,
        View lineOnlyMe,
        View lineSms,
        View lineStore,
        View lineUnlimitedTime,
        View lineUseRang,
        View lineVoice,
        ConstraintLayout lytPreview,
        ConstraintLayout lytPreviewContent,
        RelativeLayout rlTree,
        RecyclerView rvProductInfo,
        RecyclerView rvProductInfoPreview,
        TextView tvCommodityCommission,
        TextView tvConfirm,
        TextView tvCustomizeStore,
        TextView tvCustomizeTime,
        TextImageView tvCustomizeTimeValue,
        TextView tvEffectiveTime,
        TextView tvEffectiveTimeValue,
        TextView tvOnlyMe,
        TextView tvSelectCommissionTime,
        TextImageView tvSelectSub,
        TextImageView tvSmsTips,
        TextView tvTitle,
        TextView tvTitlePreview,
        TextView tvTitleSettingCommodityCommission,
        TextView tvTitleVoice,
        TextView tvUnlimitedTime,
        TextView tvUseRang,
        TextView tvUseRangValue,
        ConstraintLayout viewBottom) {
        // The base class records the root and sets up its listener slots before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnPreview = btnPreview;
        this.btnReset = btnReset;
        this.btnSave = btnSave;
        this.checkOnlyMe = checkOnlyMe;
        this.checkUnlimitedTime = checkUnlimitedTime;
        this.layoutDrawer = layoutDrawer;
        this.layoutSelectSub = layoutSelectSub;
        this.line1 = line1;
        this.lineEffectiveTime = lineEffectiveTime;
        this.lineOnlyMe = lineOnlyMe;
        this.lineSms = lineSms;
        this.lineStore = lineStore;
        this.lineUnlimitedTime = lineUnlimitedTime;
        this.lineUseRang = lineUseRang;
        this.lineVoice = lineVoice;
        this.lytPreview = lytPreview;
        this.lytPreviewContent = lytPreviewContent;
        this.rlTree = rlTree;
        this.rvProductInfo = rvProductInfo;
        this.rvProductInfoPreview = rvProductInfoPreview;
        this.tvCommodityCommission = tvCommodityCommission;
        this.tvConfirm = tvConfirm;
        this.tvCustomizeStore = tvCustomizeStore;
        this.tvCustomizeTime = tvCustomizeTime;
        this.tvCustomizeTimeValue = tvCustomizeTimeValue;
        this.tvEffectiveTime = tvEffectiveTime;
        this.tvEffectiveTimeValue = tvEffectiveTimeValue;
        this.tvOnlyMe = tvOnlyMe;
        this.tvSelectCommissionTime = tvSelectCommissionTime;
        this.tvSelectSub = tvSelectSub;
        this.tvSmsTips = tvSmsTips;
        this.tvTitle = tvTitle;
        this.tvTitlePreview = tvTitlePreview;
        this.tvTitleSettingCommodityCommission = tvTitleSettingCommodityCommission;
        this.tvTitleVoice = tvTitleVoice;
        this.tvUnlimitedTime = tvUnlimitedTime;
        this.tvUseRang = tvUseRang;
        this.tvUseRangValue = tvUseRangValue;
        this.viewBottom = viewBottom;
    }

    /**
     * Implemented by the subclass; passing null clears the stored reference.
     */
    public abstract void setFragment(@Nullable AddModCommissionFragment fragment);

    /**
     * Returns the stored field directly, so it reflects the latest setFragment call and is null
     * before the first one.
     */
    @Nullable
    public AddModCommissionFragment getFragment() {
        return mFragment;
    }

    /**
     * Implemented by the subclass, which may also mark the binding dirty and request a rebind when
     * the view model changes.
     */
    public abstract void setViewModel(@Nullable SalesAssistantVM viewModel);

    @Nullable
    public SalesAssistantVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates and binds in one step using the default component; with attachToRoot true the new
     * hierarchy is added to root, and a null root leaves the layout params of the root element
     * without a parent to resolve against.
     */
    @NonNull
    public static FragmentAddCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant taking an explicit binding component; inflateInternal inflates
     * R.layout.fragment_add_commission and returns the binding for it, cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentAddCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddCommissionBinding>inflateInternal(inflater, R.layout.fragment_add_commission, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentAddCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddCommissionBinding>inflateInternal(inflater, R.layout.fragment_add_commission, null, false, component);
    }
    /**
     * Wraps a hierarchy that is already inflated; the view passed in is expected to be the root of
     * fragment_add_commission, because the cast below assumes a binding for that layout.
     */
    @NonNull
    public static FragmentAddCommissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddCommissionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddCommissionBinding)bind(component, view, R.layout.fragment_add_commission);
    }
}
