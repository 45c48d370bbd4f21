/*
 * Declares the view fields and the inflate and bind entry points for the fragment_agent_invite
 * layout, together with an InviteFriendsFragment variable whose setter subclasses supply. Every
 * inflate overload ends in inflateInternal with that layout id. The overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent(). View fields are final and set
 * once by the constructor.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.partner.InviteFriendsFragment;

public abstract class FragmentAgentInviteBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Written by the subclass's setFragment and read back by getFragment. It is null until set.
   */
  @Bindable
  protected InviteFriendsFragment mFragment;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The view arguments are
   * assigned to the fields one to one, so the subclass must pass them in this order.
   */
  protected FragmentAgentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ImageView imgContent, ImageView imgIcon, TextView tvContent, TextView tvRecord,
      TextView tvRules, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.imgContent = imgContent;
    this.imgIcon = imgIcon;
    this.tvContent = tvContent;
    this.tvRecord = tvRecord;
    this.tvRules = tvRules;
    this.tvTitle2 = tvTitle2;
  }

  public abstract void setFragment(@Nullable InviteFriendsFragment Fragment);

  @Nullable
  public InviteFriendsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAgentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentInviteBinding>inflateInternal(inflater, R.layout.fragment_agent_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FragmentAgentInviteBinding>inflateInternal(inflater, R.layout.fragment_agent_invite, null, false, component);
  }

  public static FragmentAgentInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from fragment_agent_invite.
    return (FragmentAgentInviteBinding)bind(component, view, R.layout.fragment_agent_invite);
  }
}
