package com.fentelor.manage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_invite_record, the type InviteRecordFragment names. The screen reads its views by id, and the
 * layout has no bound expressions, so it is inflated plainly (no Impl, not in the app mapper).
 */
public abstract class FragmentInviteRecordBinding extends ViewDataBinding {
    protected FragmentInviteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
