/*
 * Keeps the title bar's Toolbar background in step with isTransparent. setIsTransparent stores the
 * flag, sets dirty bit 0x1 and requests a rebind. executeBindings takes a snapshot of mDirtyFlags
 * under the lock, clears it, picks the transparent or white color resource and applies it as the
 * toolbar background. The constructor resolves the three views through mapBindings and ends with
 * invalidateAll, so the background is set once even before any setter call. Every access to the
 * dirty flags synchronizes on this instance.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fentelor.manage.R;

public class TitleBarBindingImpl extends TitleBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the title and rightBtn ids to slots 1 and 2; the Toolbar root takes slot 0, which
        // is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.fentelor.manage.R.id.rightBtn, 2);
    }

    public TitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: bindings[2] goes to rightBtn and bindings[1] to title, matching the
        // parameter order of the TitleBarBinding constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 matches the id setIsTransparent notifies. The value is cast to Boolean and
        // unboxed, so null throws NullPointerException, and any other id returns false.
        if (11 == variableId) {
            setIsTransparent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTransparent(boolean IsTransparent) {
        this.mIsTransparent = IsTransparent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isTransparent = mIsTransparent;
        int isTransparentColorTransparentColorWhite = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (isTransparent) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }

            // read isTransparent ? @color/transparent : @color/white
            isTransparentColorTransparentColorWhite = isTransparent ? getColorFromResource(toolBar, com.fentelor.manage.R.color.transparent) : getColorFromResource(toolBar, com.fentelor.manage.R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, com.fentelor.manage.utils.BindingConvertersKt.convertColorToDrawable(isTransparentColorTransparentColorWhite));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTransparent
        flag 1 (0x2L): null
        flag 2 (0x4L): isTransparent ? @color/transparent : @color/white
        flag 3 (0x8L): isTransparent ? @color/transparent : @color/white
    flag mapping end*/
}
