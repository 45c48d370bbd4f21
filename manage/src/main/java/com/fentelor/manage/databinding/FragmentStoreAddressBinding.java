/*
 * Declares the binding for the store address fragment layout: public fields hold the save button,
 * the two edit fields, the address and tip views and several divider views, each assigned once by
 * the constructor. Static inflate and bind methods create or attach a binding for
 * R.layout.fragment_store_address. The overloads that take no component fall back to
 * DataBindingUtil's default component. The fragment and view model are kept in bindable fields
 * whose setters are left to the subclass, which decides what a change triggers.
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
import com.fentelor.manage.ui.mine.StoreAddressFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.mine.StoreAddressVM;

public abstract class FragmentStoreAddressBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText editContactDetailAddress;
    @NonNull
    public final EditText etDirectStoreNameValue;
    @NonNull
    public final ImageView imgLocation;
    @NonNull
    public final View lineContactAddress;
    @NonNull
    public final TextImageView tvAddressValue;
    @NonNull
    public final TextView tvContactAddress;
    @NonNull
    public final TextImageView tvDetailAddressTips;
    @NonNull
    public final TextView tvDirectStoreName;
    @NonNull
    public final View viewStoreName;
    @NonNull
    public final View viewTop;
    /**
     * Bindable fields read back by the getters; only the subclass setters assign them.
     */
    @Bindable
    protected StoreAddressFragment mFragment;
    @Bindable
    protected StoreAddressVM mViewModel;
    /**
     * The views arrive already cast by the subclass from its mapped bindings array;
     * _localFieldCount is how many observables that subclass tracks.
     */
    protected FragmentStoreAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSave
            , EditText editContactDetailAddress
            , EditText etDirectStoreNameValue
            , ImageView imgLocation
            , View lineContactAddress
            , TextImageView tvAddressValue
            , TextView tvContactAddress
            , TextImageView tvDetailAddressTips
            , TextView tvDirectStoreName
            , View viewStoreName
            , View viewTop
    ) {
        // The superclass stores the root and component and sizes its observer slots from
        // _localFieldCount before the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.editContactDetailAddress = editContactDetailAddress;
        this.etDirectStoreNameValue = etDirectStoreNameValue;
        this.imgLocation = imgLocation;
        this.lineContactAddress = lineContactAddress;
        this.tvAddressValue = tvAddressValue;
        this.tvContactAddress = tvContactAddress;
        this.tvDetailAddressTips = tvDetailAddressTips;
        this.tvDirectStoreName = tvDirectStoreName;
        this.viewStoreName = viewStoreName;
        this.viewTop = viewTop;
    }

    @NonNull
    public static FragmentStoreAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless the app has set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root and returns the binding created for it;
        // with attachToRoot false the root only supplies layout parameters.
        return ViewDataBinding.<FragmentStoreAddressBinding>inflateInternal(inflater, R.layout.fragment_store_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and no attaching give a detached view tree, reachable through getRoot().
        return ViewDataBinding.<FragmentStoreAddressBinding>inflateInternal(inflater, R.layout.fragment_store_address, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentStoreAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_store_address layout; the result is cast to this
        // type.
        return (FragmentStoreAddressBinding) bind(bindingComponent, view, R.layout.fragment_store_address);
    }

    @Nullable
    public StoreAddressFragment getFragment() {
        return mFragment;
    }

    /**
     * Abstract so the subclass controls whether assigning the fragment marks the layout dirty and
     * requests a rebind.
     */
    public abstract void setFragment(@Nullable StoreAddressFragment Fragment);

    @Nullable
    public StoreAddressVM getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract for the same reason as setFragment; the subclass decides whether a new view model
     * triggers a rebind.
     */
    public abstract void setViewModel(@Nullable StoreAddressVM ViewModel);
}
