/*
 * Locates 33 slots for the write-off order detail layout, passes the views to the parent's typed
 * fields, and keeps an included layout_pb binding's setPbEnable equal to the view model's
 * isLoading. setViewModel and the observable's change callback set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, re-reads isLoading when needed, and
 * hands the value to the included binding. That binding is invalidated, rebound and given the
 * lifecycle owner together with this one, while the fragment is stored but read by no binding.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentWriteoffOrderDetailBindingImpl extends FragmentWriteoffOrderDetailBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// 33 slots: 0 is the root, 1 is the ConstraintLayout holding the include, 2 is the
		// included layout_pb binding, and 3 to 32 are the views in the id table below.
		sIncludes = new ViewDataBinding.IncludedLayouts(33);
		sIncludes.setIncludes(1,
				new String[]{"layout_pb"},
				new int[]{2},
				new int[]{R.layout.layout_pb});
		// Views without binding tags are found by id and stored in the given slot. Ids written as
		// numbers are looked up the same way as the named ones.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appBarLayout, 3);
		sViewsWithIds.put(2131363458, 4);
		sViewsWithIds.put(2131362910, 5);
		sViewsWithIds.put(2131362411, 6);
		sViewsWithIds.put(R.id.title, 7);
		sViewsWithIds.put(R.id.view_writeoff_infoid, 8);
		sViewsWithIds.put(R.id.view_writeoff_1, 9);
		sViewsWithIds.put(R.id.tv_writeoff_status, 10);
		sViewsWithIds.put(R.id.tv_writeoff_status_value, 11);
		sViewsWithIds.put(R.id.tv_writeoff_way, 12);
		sViewsWithIds.put(R.id.tv_writeoff_way_value, 13);
		sViewsWithIds.put(R.id.writeoff_time, 14);
		sViewsWithIds.put(R.id.writeoff_time_value, 15);
		sViewsWithIds.put(R.id.writeoff_num, 16);
		sViewsWithIds.put(R.id.writeoff_num_value, 17);
		sViewsWithIds.put(R.id.view2, 18);
		sViewsWithIds.put(R.id.tv_commodity_info, 19);
		sViewsWithIds.put(R.id.view_line, 20);
		sViewsWithIds.put(R.id.recycler_container, 21);
		sViewsWithIds.put(R.id.recycler_view_product_info, 22);
		sViewsWithIds.put(2131362822, 23);
		sViewsWithIds.put(2131362824, 24);
		sViewsWithIds.put(2131362823, 25);
		sViewsWithIds.put(R.id.view_address, 26);
		sViewsWithIds.put(R.id.tv_delivery_info, 27);
		sViewsWithIds.put(R.id.view_address_1, 28);
		sViewsWithIds.put(2131363407, 29);
		sViewsWithIds.put(2131363497, 30);
		sViewsWithIds.put(2131362998, 31);
		sViewsWithIds.put(2131362211, 32);
	}

	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
	private final com.fentelor.manage.databinding.LayoutPbBinding mboundView11;

	public FragmentWriteoffOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills the 33-slot array from binding tags, the include and the id table, and
		// the private constructor then unpacks it.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
	}

	private FragmentWriteoffOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each slot is cast to the type of the matching parent parameter, so the slot numbers
		// follow the id table rather than parameter order. For example, slot 32 becomes
		// groupAddress and slot 4 becomes tvOrderStatusValue.
		super(bindingComponent, root, 1
				, (com.google.android.material.appbar.AppBarLayout) bindings[3]
				, (androidx.constraintlayout.widget.Group) bindings[32]
				, (android.widget.ImageView) bindings[6]
				, (android.widget.LinearLayout) bindings[21]
				, (androidx.recyclerview.widget.RecyclerView) bindings[22]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
				, (android.widget.ImageView) bindings[25]
				, (android.widget.TextView) bindings[24]
				, (android.widget.TextView) bindings[7]
				, (androidx.appcompat.widget.Toolbar) bindings[5]
				, (android.widget.TextView) bindings[31]
				, (android.widget.TextView) bindings[19]
				, (android.widget.TextView) bindings[27]
				, (android.widget.TextView) bindings[29]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[30]
				, (android.widget.TextView) bindings[10]
				, (android.widget.TextView) bindings[11]
				, (android.widget.TextView) bindings[12]
				, (android.widget.TextView) bindings[13]
				, (android.view.View) bindings[18]
				, (android.view.View) bindings[26]
				, (android.view.View) bindings[28]
				, (android.view.View) bindings[20]
				, (android.view.View) bindings[9]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[16]
				, (android.widget.TextView) bindings[17]
				, (android.widget.TextView) bindings[14]
				, (android.widget.TextView) bindings[15]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Tags are cleared only on the two views found through binding tags.
		this.mboundView0.setTag(null);
		this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView11 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[2];
		// Makes the included binding rebind and report pending work together with this one.
		setContainedBinding(this.mboundView11);
		setRootTag(root);
		// Schedules the first pass, which registers isLoading and sets the included binding.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any pending bits with 0x8, which falls inside the 0xd mask, so the next
			// pass recomputes everything.
			mDirtyFlags = 0x8L;
		}
		mboundView11.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mboundView11.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 8 selects the fragment and 12 the view model, and other ids return false. A
		// wrong type throws ClassCastException at the cast.
		if (8 == variableId) {
			setFragment((com.fentelor.manage.ui.directsales.WriteOffOrderStateDetailFragment) variable);
		} else if (12 == variableId) {
			setViewModel((com.fentelor.manage.vm.direct_sale.WriteOffVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFragment(@Nullable com.fentelor.manage.ui.directsales.WriteOffOrderStateDetailFragment Fragment) {
		// Only stores the reference: no dirty bit or rebind follows, and executeBindings never
		// reads mFragment.
		this.mFragment = Fragment;
	}

	@Override
	public void setViewModel(@Nullable com.fentelor.manage.vm.direct_sale.WriteOffVM ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// 0x4 is inside the 0xd mask, so the next pass re-reads isLoading from the new view
			// model.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mboundView11.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Local field 0 is the ObservableBoolean last registered in executeBindings.
				return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
		// Field id 0 is the whole-object change ObservableBoolean reports when set. The 0x1 bit
		// then forces a re-read, and other ids return false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the bits under the lock keeps changes that arrive mid-pass for
			// the following pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.fentelor.manage.vm.direct_sale.WriteOffVM viewModel = mViewModel;
		boolean viewModelBoolean = false;
		androidx.databinding.ObservableBoolean viewModelIsLoading = null;

		// 0xd covers an observable change (0x1), a new view model (0x4) and a full invalidation
		// (0x8). A lone fragment bit (0x2) would skip the read entirely.
		if ((dirtyFlags & 0xdL) != 0) {

					if (viewModel != null) {
						// read viewModel.isLoading
						viewModelIsLoading = viewModel.isLoading();
					}
					// Moves the observer onto the current observable. A null view model passes
					// null, which drops the old registration.
					updateRegistration(0, viewModelIsLoading);


					if (viewModelIsLoading != null) {
						// read viewModel.isLoading.get()
						viewModelBoolean = viewModelIsLoading.get();
					}
		}
		if ((dirtyFlags & 0xdL) != 0) {
			// For example, isLoading true gives setPbEnable(true). A null view model or observable
			// leaves viewModelBoolean false.
			this.mboundView11.setPbEnable(viewModelBoolean);
		}
		// Runs the included binding's pending work after its variable has been set.
		executeBindingsOn(mboundView11);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
	flag mapping end*/
}
