/*
 * Binds the fragment_state layout and keeps one live link: the fragment's mOneButton flag picks
 * which buttons show. mapBindings fills eight slots: root in 0, the positive, negative and next
 * buttons in 1–3, an included title bar binding in 4, and the image and text views in 5–7.
 * setFragment marks bit 0x2 and requests a rebind. executeBindings then reads mOneButton,
 * registers it in local slot 0 so its changes return through onFieldChange with bit 0x1, and shows
 * either the positive and negative buttons or the next button. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to the title bar binding.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentStateBindingImpl extends FragmentStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the total slot count; setIncludes for index 0 says the root holds one title_bar
        // include, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_result, 5);
        sViewsWithIds.put(R.id.tv_result, 6);
        sViewsWithIds.put(R.id.tv_prompt, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Child binding for the included title bar; the parent drives it but has no public field for
     * it.
     */
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView4;

    public FragmentStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 goes to btnNegative, 3 to btnNext and 1
        // to btnPositive; the 1 reserves one observable slot.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Views found by their binding tags have the tags cleared once they are stored in the
        // array.
        this.btnNegative.setTag(null);
        this.btnNext.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView4 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[4];
        // Registers the title bar as a child so the parent's rebind flow covers it.
        setContainedBinding(this.mboundView4);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it lies inside the 0x7 mask in
                // executeBindings, so it alone forces all three visibilities to be rewritten.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views refresh in the same pass through
        // executeBindingsOn.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending for the whole binding.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the "fragment" variable
        if (8 == variableId) {
            // A value that is not a StateFragment throws ClassCastException here.
            setFragment((com.fentelor.manage.ui.result.StateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.result.StateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps bits already waiting, so a call right after invalidateAll still gets a full
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        // 8 is the fragment id that setVariable also checks; listeners on this bindable property
        // are told it changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner so it follows the same lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered in executeBindings; any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMOneButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMOneButton(androidx.databinding.ObservableBoolean FragmentMOneButton, int fieldId) {
        // ObservableBoolean reports its changes with field id 0; returning true marks bit 0x1 and
        // lets the superclass schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean fragmentMOneButton = null;
        com.fentelor.manage.ui.result.StateFragment fragment = mFragment;
        boolean fragmentMOneButtonGet = false;
        int fragmentMOneButtonBtnPositiveAndroidVisi = 0;
        int fragmentMOneButtonBtnNegativeAndroidVisi = 0;
        int fragmentMOneButtonBtnNextAndroidVisi = 0;

        // Mask 0x7 covers a flag change (0x1), a new fragment (0x2) and full invalidation (0x4),
        // so any of them recomputes the visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

                if (fragment != null) {
                    // read fragment.mOneButton
                    fragmentMOneButton = fragment.getMOneButton();
                }
                // Registering null, when the fragment or its flag is null, removes the listener
                // from the previous flag, so a replaced fragment's flag stops causing rebinds.
                updateRegistration(0, fragmentMOneButton);

                if (fragmentMOneButton != null) {
                    fragmentMOneButtonGet = fragmentMOneButton.get();
                }

                // Bits 0x8 to 0x40 only record the chosen branch in the local copy; nothing later
                // reads them.
                if ((dirtyFlags & 0x7L) != 0) {
                    if(fragmentMOneButtonGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read fragment.mOneButton ? View.GONE : View.VISIBLE
                fragmentMOneButtonBtnPositiveAndroidVisi = ((fragmentMOneButtonGet) ? (8) : (0));
                // read fragment.mOneButton ? View.GONE : View.VISIBLE
                fragmentMOneButtonBtnNegativeAndroidVisi = ((fragmentMOneButtonGet) ? (8) : (0));
                // read fragment.mOneButton ? View.VISIBLE : View.GONE
                fragmentMOneButtonBtnNextAndroidVisi = ((fragmentMOneButtonGet) ? (0) : (8));
        }
        // Example: mOneButton true gives 8 (GONE) for positive and negative and 0 (VISIBLE) for
        // next; a null fragment leaves the flag false, so the two-button layout shows.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnNegative.setVisibility(fragmentMOneButtonBtnNegativeAndroidVisi);
            this.btnNext.setVisibility(fragmentMOneButtonBtnNextAndroidVisi);
            this.btnPositive.setVisibility(fragmentMOneButtonBtnPositiveAndroidVisi);
        }
        // Runs the title bar's pending bindings after this layout's own, on every pass, even when
        // none of this binding's bits were set.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
