/*
 * Declares the typed view handles and bindable variables for the fragment_store_manager_detail
 * layout, along with static factories that inflate or bind that layout. A subclass passes every
 * view into the protected constructor, which stores each one in a final field, and implements the
 * two variable setters; the getters just return what those setters stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

/**
 * Abstract because a subclass supplies the view lookup and the setter behaviour; the inflate and
 * bind factories hand callers this base type.
 */
public abstract class FragmentStoreManagerDetailBinding extends ViewDataBinding {

	// views
	@NonNull
	public final Button btnCancel;

	@NonNull
	public final Button btnNext;

	@NonNull
	public final EditText editPhone;

	@NonNull
	public final EditText editStoreManagerName;

	@NonNull
	public final ImageView imgTips;

	@NonNull
	public final View lineStoreManagerName;

	@NonNull
	public final View lineStoreManagerPhone;

	@NonNull
	public final cn.droidlover.xrecyclerview.XRecyclerContentLayout recyclerContentLayout;

	@NonNull
	public final TextView tvPhone;

	@NonNull
	public final TextView tvStoreManagerName;

	@NonNull
	public final TextView tvTitle;

	// variables
	@Bindable
	protected com.fentelor.manage.ui.salesman.SalesmanDetailFragment mFragment;

	@Bindable
	protected com.fentelor.manage.vm.salesman.SalesmanVM mViewModel;

	/**
	 * The int is the number of observable fields the subclass tracks; the views arrive in the same
	 * order as the field declarations and are stored as given.
	 */
	protected FragmentStoreManagerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
		, Button btnCancel
		, Button btnNext
		, EditText editPhone
		, EditText editStoreManagerName
		, ImageView imgTips
		, View lineStoreManagerName
		, View lineStoreManagerPhone
		, cn.droidlover.xrecyclerview.XRecyclerContentLayout recyclerContentLayout
		, TextView tvPhone
		, TextView tvStoreManagerName
		, TextView tvTitle
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnCancel = btnCancel;
		this.btnNext = btnNext;
		this.editPhone = editPhone;
		this.editStoreManagerName = editStoreManagerName;
		this.imgTips = imgTips;
		this.lineStoreManagerName = lineStoreManagerName;
		this.lineStoreManagerPhone = lineStoreManagerPhone;
		this.recyclerContentLayout = recyclerContentLayout;
		this.tvPhone = tvPhone;
		this.tvStoreManagerName = tvStoreManagerName;
		this.tvTitle = tvTitle;
	}
	/**
	 * Abstract, so the subclass decides whether setting the fragment marks anything for rebinding.
	 */
	public abstract void setFragment(@Nullable com.fentelor.manage.ui.salesman.SalesmanDetailFragment Fragment);
	@Nullable
	public com.fentelor.manage.ui.salesman.SalesmanDetailFragment getFragment() {
		return mFragment;
	}
	public abstract void setViewModel(@Nullable com.fentelor.manage.vm.salesman.SalesmanVM ViewModel);
	@Nullable
	public com.fentelor.manage.vm.salesman.SalesmanVM getViewModel() {
		return mViewModel;
	}
	/**
	 * Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
	 * inflated view is added to root.
	 */
	@NonNull
	public static FragmentStoreManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentStoreManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates R.layout.fragment_store_manager_detail and returns the binding
		// created for it.
		return ViewDataBinding.<FragmentStoreManagerDetailBinding>inflateInternal(inflater, R.layout.fragment_store_manager_detail, root, attachToRoot, component);
	}
	@NonNull
	public static FragmentStoreManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentStoreManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<FragmentStoreManagerDetailBinding>inflateInternal(inflater, R.layout.fragment_store_manager_detail, null, false, component);
	}
	@NonNull
	public static FragmentStoreManagerDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentStoreManagerDetailBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view came from fragment_store_manager_detail.
		return (FragmentStoreManagerDetailBinding)bind(component, view, R.layout.fragment_store_manager_detail);
	}
}
