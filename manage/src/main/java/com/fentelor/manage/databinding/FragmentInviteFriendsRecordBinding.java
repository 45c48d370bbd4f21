package com.fentelor.manage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_invite_friends_record, the type InviteFriendsRecordFragment names. The screen reads its views by id, and the
 * layout has no bound expressions, so it is inflated plainly (no Impl, not in the app mapper).
 */
public abstract class FragmentInviteFriendsRecordBinding extends ViewDataBinding {
    protected FragmentInviteFriendsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
