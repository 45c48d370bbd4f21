/*
 * Keeps a loading indicator in step with the view model's isLoading ObservableBoolean and sends
 * taps on tvTime to the fragment's showCalendar. Setters and the observable callback only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads isLoading when the view model, the observable or a full invalidation is dirty, and
 * pushes the resulting visibility to recyclerContentLayout. The included title bar binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.generated.callback.OnClickListener;

public class FragmentWithdrawRecordListBindingImpl extends FragmentWithdrawRecordListBinding implements
		OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Four binding slots: slot 0, the root, contains an included title_bar layout whose
		// binding is stored in slot 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0,
				new String[]{"title_bar"},
				new int[]{3},
				new int[]{R.layout.title_bar});
		// No id-only lookup table, so the root, tvTime, recyclerContentLayout and the include are
		// all found through their binding tags.
		sViewsWithIds = null;
	}

	private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
	private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
	private final View.OnClickListener mCallback94;

	public FragmentWithdrawRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree and fills a four-slot array that the private
		// constructor unpacks by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private FragmentWithdrawRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 1 is the number of observable slots, and only slot 0 (the isLoading observable) is ever
		// registered.
		super(bindingComponent, root, 1
				, (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[2]
				, (android.widget.TextView) bindings[1]
		);
		this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[3];
		// Registers the title bar as a child binding so that it rebinds and reports pending work
		// along with this one.
		setContainedBinding(this.mboundView0);
		this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView01.setTag(null);
		this.recyclerContentLayout.setTag(null);
		this.tvTime.setTag(null);
		setRootTag(root);
		// listeners
		mCallback94 = new OnClickListener(this, 1);
		// Sets the invalidate-all bit so that the first executeBindings attaches the click
		// listener and reads isLoading.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This is an assignment, not an OR: pending bits are replaced by 0x8, which matches
			// both the 0xd and 0x8 masks in executeBindings, so everything is recomputed.
			mDirtyFlags = 0x8L;
		}
		mboundView0.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mboundView0.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 8 selects the fragment and 12 the view model, and any other id returns
		// false. A value of the wrong type throws ClassCastException at the cast.
		if (8 == variableId) {
			setFragment((com.fentelor.manage.ui.funds.WithdrawRecordListFragment) variable);
		} else if (12 == variableId) {
			setViewModel((com.fentelor.manage.vm.funds.WithdrawRecordListVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFragment(@Nullable com.fentelor.manage.ui.funds.WithdrawRecordListFragment Fragment) {
		this.mFragment = Fragment;
		synchronized (this) {
			// Bit 0x2 is outside the 0xd mask, so a new fragment updates no view. The click
			// callback reads mFragment at tap time instead.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable com.fentelor.manage.vm.funds.WithdrawRecordListVM ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mboundView0.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Local field 0 is whichever ObservableBoolean executeBindings last registered
				// through updateRegistration(0, ...).
				return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
		// Field id 0 is the whole-object change that ObservableBoolean reports when it is set. Any
		// other id is ignored and no rebind is requested.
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
			// Copying and clearing under the lock means changes that arrive during the pass set
			// fresh bits and get another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int viewModelInt0 = 0;
		com.fentelor.manage.ui.funds.WithdrawRecordListFragment fragment = mFragment;
		androidx.databinding.ObservableBoolean viewModelIsLoading = null;
		com.fentelor.manage.vm.funds.WithdrawRecordListVM viewModel = mViewModel;
		boolean viewModelIsLoadingGet = false;

		// 0xd is 0x1 | 0x4 | 0x8: the observable changed, the view model was replaced, or
		// everything was invalidated. For example, after setViewModel only 0x4 is set, 0x4 & 0xd
		// is 0x4, so isLoading is re-read.
		if ((dirtyFlags & 0xdL) != 0) {

					if (viewModel != null) {
						// read viewModel.isLoading
						viewModelIsLoading = viewModel.isLoading();
					}
					// Moves the observer to the current observable. With a null view model, null
					// is passed, which drops any earlier registration, and loading reads as false.
					updateRegistration(0, viewModelIsLoading);


					if (viewModelIsLoading != null) {
						// read viewModel.isLoading.get()
						viewModelIsLoadingGet = viewModelIsLoading.get();
					}
			// Bits 0x10 and 0x20 record which branch of the visibility choice was taken. They are
			// set only on the local copy, which is discarded when the pass ends.
			if((dirtyFlags & 0xdL) != 0) {
				if(viewModelIsLoadingGet) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
					// read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
					viewModelInt0 = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
		}
		if ((dirtyFlags & 0xdL) != 0) {
			// For example, isLoading true gives View.VISIBLE, while false, a null view model or a
			// null observable gives View.GONE.
			this.recyclerContentLayout.setLoadingVisibility(viewModelInt0);
		}
		// The click listener is attached only on a full invalidation, such as the one the
		// constructor schedules. It needs no update later because it looks up the fragment at
		// click time.
		if ((dirtyFlags & 0x8L) != 0) {
			this.tvTime.setOnClickListener(mCallback94);
		}
		// Runs the title bar's pending bindings after this layout's own.
		executeBindingsOn(mboundView0);
	}
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// fragment != null
		boolean fragmentJavaLangObjectNull = false;
		// fragment
		com.fentelor.manage.ui.funds.WithdrawRecordListFragment fragment = mFragment;



		// A tap before setFragment, or after the fragment is set to null, does nothing.
		fragmentJavaLangObjectNull = (fragment) != (null);
		if (fragmentJavaLangObjectNull) {




			fragment.showCalendar();
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
	flag mapping end*/
}
