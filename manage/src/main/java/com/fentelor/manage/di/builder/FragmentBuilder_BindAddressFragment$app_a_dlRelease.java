/*
 * Registers AddressListFragment with dagger.android. The module's subcomponent Builder is bound
 * into the map of injector factories keyed by the AddressListFragment class, and each injection
 * builds a new AddressListFragmentSubcomponent for the fragment.
 */
package com.fentelor.manage.di.builder;

import androidx.fragment.app.Fragment;

import com.fentelor.manage.ui.mine.AddressListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAddressFragment$app_a_dlRelease.AddressListFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAddressFragment$app_a_dlRelease {
    private FragmentBuilder_BindAddressFragment$app_a_dlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(AddressListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddressListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AddressListFragmentSubcomponent extends AndroidInjector<AddressListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddressListFragment> {}
    }
}
