/*
 * Connects AddOrEditCardFragment to dagger.android's injection. The module names
 * AddOrEditCardFragmentSubcomponent as its subcomponent and binds that subcomponent's Builder into
 * the class-keyed factory map, so each fragment of that class gets its own subcomponent when
 * injected.
 */
package com.fentelor.manage.di.builder;

import androidx.fragment.app.Fragment;

import com.fentelor.manage.ui.bank.AddOrEditCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAddCardFragment$app_a_dlRelease.AddOrEditCardFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAddCardFragment$app_a_dlRelease {
    private FragmentBuilder_BindAddCardFragment$app_a_dlRelease() {}

    /**
     * The Builder counts as a factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AddOrEditCardFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddOrEditCardFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AddOrEditCardFragmentSubcomponent extends AndroidInjector<AddOrEditCardFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddOrEditCardFragment> {}
    }
}
