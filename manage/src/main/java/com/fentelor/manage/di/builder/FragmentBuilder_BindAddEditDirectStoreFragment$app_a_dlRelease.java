/*
 * Registers AddEditDirectStoreFragment for dagger.android injection. The module's subcomponent
 * Builder is bound into the class-keyed injector factory map, so injecting an
 * AddEditDirectStoreFragment goes through a freshly built AddEditDirectStoreFragmentSubcomponent
 * created by that Builder.
 */
package com.fentelor.manage.di.builder;

import androidx.fragment.app.Fragment;

import com.fentelor.manage.ui.directstore.AddEditDirectStoreFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAddEditDirectStoreFragment$app_a_dlRelease.AddEditDirectStoreFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAddEditDirectStoreFragment$app_a_dlRelease {
    /**
     * The private constructor prevents instances; the module exists only for its annotations and
     * abstract binding.
     */
    private FragmentBuilder_BindAddEditDirectStoreFragment$app_a_dlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(AddEditDirectStoreFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddEditDirectStoreFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AddEditDirectStoreFragmentSubcomponent extends AndroidInjector<AddEditDirectStoreFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddEditDirectStoreFragment> {}
    }
}
