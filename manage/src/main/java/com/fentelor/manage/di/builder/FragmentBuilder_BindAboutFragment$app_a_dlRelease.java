/*
 * Registers AboutFragment with dagger.android. The module declares AboutFragmentSubcomponent, and
 * its binding adds that subcomponent's Builder to the class-keyed map of injector factories, so
 * each request to inject an AboutFragment is served by a fresh subcomponent.
 */
package com.fentelor.manage.di.builder;

import androidx.fragment.app.Fragment;

import com.fentelor.manage.ui.mine.AboutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAboutFragment$app_a_dlRelease.AboutFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAboutFragment$app_a_dlRelease {
    private FragmentBuilder_BindAboutFragment$app_a_dlRelease() {}

    /**
     * The Builder fits the factory type because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AboutFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AboutFragment> {}
    }
}
