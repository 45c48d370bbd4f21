/*
 * Declares the named views of the specialty-store list layout: a DrawerLayout, ConstraintLayout
 * panels, six RadioButtons, two MultiplyRadioGroup1 groups, four Buttons, several TextViews and a
 * recycler content layout. It also holds two bindable values, a SpecialtyStoreListFragment and an
 * AgentVM, whose setters a subclass must implement. Static factories either inflate the layout or
 * bind an existing view to it.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.specialtystore.SpecialtyStoreListFragment;
import com.fentelor.manage.view.MultiplyRadioGroup1;
import com.fentelor.manage.vm.agent.AgentVM;

public abstract class FragmentListSpecialtyStoreBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnConfirmType;
    @NonNull
    public final Button btnReset;
    @NonNull
    public final Button btnResetType;
    @NonNull
    public final ConstraintLayout clContent;
    /**
     * Typed as a plain View, so only base View methods are available on it.
     */
    @NonNull
    public final View degreeLine;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final DrawerLayout layoutDrawer;
    @NonNull
    public final ConstraintLayout layoutSelectSub;
    @NonNull
    public final ConstraintLayout layoutSelectType;
    @NonNull
    public final ConstraintLayout layoutSelectTypeLayout;
    @NonNull
    public final RadioButton radioAgent;
    @NonNull
    public final RadioButton radioFlagshipStore;
    @NonNull
    public final RadioButton radioMiniStore;
    @NonNull
    public final RadioButton radioRetail;
    @NonNull
    public final RadioButton radioShopInShop;
    @NonNull
    public final RadioButton radioStandardStore;
    @NonNull
    public final XRecyclerContentLayout recyclerContentLayout;
    /**
     * Both groups use the app's MultiplyRadioGroup1 type rather than the platform RadioGroup.
     */
    @NonNull
    public final MultiplyRadioGroup1 rgDegree;
    @NonNull
    public final MultiplyRadioGroup1 rgType;
    @NonNull
    public final RelativeLayout rlTree;
    @NonNull
    public final FrameLayout shadowLayout;
    @NonNull
    public final TextView tvDegreeTitle;
    @NonNull
    public final TextView tvSelectStore;
    @NonNull
    public final TextView tvSelectSub;
    @NonNull
    public final TextView tvSelectTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTypeTitle;
    /**
     * Null until a subclass setter stores a value; getFragment returns it as stored.
     */
    @Bindable
    protected SpecialtyStoreListFragment mFragment;
    /**
     * Typed as AgentVM, the same view model type used by the agent list binding.
     */
    @Bindable
    protected AgentVM mViewModel;

    /**
     * Each argument is stored unchanged in the field of the same name. A subclass passes the views
     * it found in the inflated tree in exactly this parameter order, and _localFieldCount tells
     * the base class how many observables it will track.
     */
    protected FragmentListSpecialtyStoreBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnConfirm, Button btnConfirmType, Button btnReset,
        Button btnResetType, ConstraintLayout clContent, View degreeLine, ImageView ivMenu,
        DrawerLayout layoutDrawer, ConstraintLayout layoutSelectSub,
        ConstraintLayout layoutSelectType, ConstraintLayout layoutSelectTypeLayout,
        RadioButton radioAgent, RadioButton radioFlagshipStore, RadioButton radioMiniStore,
        RadioButton radioRetail, RadioButton radioShopInShop, RadioButton radioStandardStore,
        XRecyclerContentLayout recyclerContentLayout, MultiplyRadioGroup1 rgDegree,
        MultiplyRadioGroup1 rgType, RelativeLayout rlTree, FrameLayout shadowLayout,
        TextView tvDegreeTitle, TextView tvSelectStore, TextView tvSelectSub,
        TextView tvSelectTitle, TextView tvTime, TextView tvTitle, TextView tvTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnConfirmType = btnConfirmType;
        this.btnReset = btnReset;
        this.btnResetType = btnResetType;
        this.clContent = clContent;
        this.degreeLine = degreeLine;
        this.ivMenu = ivMenu;
        this.layoutDrawer = layoutDrawer;
        this.layoutSelectSub = layoutSelectSub;
        this.layoutSelectType = layoutSelectType;
        this.layoutSelectTypeLayout = layoutSelectTypeLayout;
        this.radioAgent = radioAgent;
        this.radioFlagshipStore = radioFlagshipStore;
        this.radioMiniStore = radioMiniStore;
        this.radioRetail = radioRetail;
        this.radioShopInShop = radioShopInShop;
        this.radioStandardStore = radioStandardStore;
        this.recyclerContentLayout = recyclerContentLayout;
        this.rgDegree = rgDegree;
        this.rgType = rgType;
        this.rlTree = rlTree;
        this.shadowLayout = shadowLayout;
        this.tvDegreeTitle = tvDegreeTitle;
        this.tvSelectStore = tvSelectStore;
        this.tvSelectSub = tvSelectSub;
        this.tvSelectTitle = tvSelectTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTypeTitle = tvTypeTitle;
    }

    /**
     * Implemented by the concrete binding; the stored value is exposed through getFragment.
     */
    public abstract void setFragment(@Nullable SpecialtyStoreListFragment Fragment);

    public abstract void setViewModel(@Nullable AgentVM ViewModel);

    @Nullable
    public SpecialtyStoreListFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public AgentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentListSpecialtyStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and adds the new root to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListSpecialtyStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_list_specialty_store and returns the binding built for
        // that tree.
        return ViewDataBinding.<FragmentListSpecialtyStoreBinding>inflateInternal(inflater, R.layout.fragment_list_specialty_store, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentListSpecialtyStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so no container layout params are applied and the caller must attach
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListSpecialtyStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentListSpecialtyStoreBinding>inflateInternal(inflater, R.layout.fragment_list_specialty_store, null, false, component);
    }

    /**
     * For a view already inflated from this layout, returns its binding rather than inflating
     * anew.
     */
    public static FragmentListSpecialtyStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListSpecialtyStoreBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The lookup uses the layout id, and the result is cast to this type.
        return (FragmentListSpecialtyStoreBinding)bind(component, view, R.layout.fragment_list_specialty_store);
    }
}
