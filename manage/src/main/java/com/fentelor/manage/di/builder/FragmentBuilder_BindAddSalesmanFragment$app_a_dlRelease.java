/*
 * Enables dagger.android injection for AddEditSalesmanFragment. The binding adds
 * AddEditSalesmanFragmentSubcomponent's Builder to the factory map under that fragment's class
 * key, so each injection request constructs a new subcomponent for the fragment.
 */
package com.fentelor.manage.di.builder;

import androidx.fragment.app.Fragment;

import com.fentelor.manage.ui.salesman.AddEditSalesmanFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAddSalesmanFragment$app_a_dlRelease.AddEditSalesmanFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAddSalesmanFragment$app_a_dlRelease {
    /**
     * The private constructor stops the module from being instantiated; Dagger reads only its
     * annotations and abstract methods.
     */
    private FragmentBuilder_BindAddSalesmanFragment$app_a_dlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(AddEditSalesmanFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddEditSalesmanFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AddEditSalesmanFragmentSubcomponent extends AndroidInjector<AddEditSalesmanFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddEditSalesmanFragment> {}
    }
}
