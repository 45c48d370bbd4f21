/*
 * Registers AddOrEditPublicBankCardFragment with dagger.android. The module declares a
 * subcomponent for that fragment and binds its Builder into the class-keyed map of AndroidInjector
 * factories, so each injection of this fragment creates and uses a new subcomponent.
 */
package com.fentelor.manage.di.builder;

import androidx.fragment.app.Fragment;

import com.fentelor.manage.ui.bank.AddOrEditPublicBankCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAddOrEditPublicBankCardFragment$app_a_dlRelease.AddOrEditPublicBankCardFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAddOrEditPublicBankCardFragment$app_a_dlRelease {
    private FragmentBuilder_BindAddOrEditPublicBankCardFragment$app_a_dlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(AddOrEditPublicBankCardFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddOrEditPublicBankCardFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AddOrEditPublicBankCardFragmentSubcomponent extends AndroidInjector<AddOrEditPublicBankCardFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddOrEditPublicBankCardFragment> {}
    }
}
