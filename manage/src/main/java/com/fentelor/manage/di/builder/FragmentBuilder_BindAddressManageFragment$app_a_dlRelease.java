/*
 * Makes AddressManageFragment injectable through dagger.android. The declared subcomponent's
 * Builder is bound as the AndroidInjector factory for the AddressManageFragment class key, so each
 * injection builds a fresh AddressManageFragmentSubcomponent.
 */
package com.fentelor.manage.di.builder;

import androidx.fragment.app.Fragment;

import com.fentelor.manage.ui.mine.AddressManageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAddressManageFragment$app_a_dlRelease.AddressManageFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAddressManageFragment$app_a_dlRelease {
    private FragmentBuilder_BindAddressManageFragment$app_a_dlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(AddressManageFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddressManageFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AddressManageFragmentSubcomponent extends AndroidInjector<AddressManageFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddressManageFragment> {}
    }
}
