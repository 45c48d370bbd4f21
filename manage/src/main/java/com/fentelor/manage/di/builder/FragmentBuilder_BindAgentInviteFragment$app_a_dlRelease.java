/*
 * Connects InviteFriendsFragment to dagger.android. The binding puts
 * InviteFriendsFragmentSubcomponent's Builder into the class-keyed injector factory map, so each
 * request to inject an InviteFriendsFragment builds a new subcomponent that performs the
 * injection.
 */
package com.fentelor.manage.di.builder;

import androidx.fragment.app.Fragment;

import com.fentelor.manage.ui.partner.InviteFriendsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAgentInviteFragment$app_a_dlRelease.InviteFriendsFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAgentInviteFragment$app_a_dlRelease {
    private FragmentBuilder_BindAgentInviteFragment$app_a_dlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(InviteFriendsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InviteFriendsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface InviteFriendsFragmentSubcomponent extends AndroidInjector<InviteFriendsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InviteFriendsFragment> {}
    }
}
