// Stand-in for ViewAnimator (not served): the property animations for one group of views; its
// duration and interpolator apply to that group only.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<String> properties = new ArrayList<>();
    private final List<float[]> values = new ArrayList<>();
    private long duration = -1;
    private Interpolator interpolator;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    private AnimationBuilder property(String name, float... to) {
        properties.add(name);
        values.add(to);
        return this;
    }

    public AnimationBuilder translationX(float... x) {
        return property("translationX", x);
    }

    public AnimationBuilder rotation(float... rotation) {
        return property("rotation", rotation);
    }

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    /**
     * This applies only to this builder's animators. In the library, duration() and interpolator()
     * go to the ViewAnimator for the whole set, whose duration defaults to 3000 ms, while here,
     * left unset, each animator keeps Android's 300 ms default.
     */
    public AnimationBuilder duration(long millis) {
        duration = millis;
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /** Starts a group for other views, played together with this one. */
    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    public AnimationBuilder onStop(AnimationListener.Stop stop) {
        viewAnimator.stopListener = stop;
        return this;
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }

    List<Animator> createAnimators() {
        List<Animator> animators = new ArrayList<>();
        for (View view : views) {
            for (int i = 0; i < properties.size(); i++) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, properties.get(i), values.get(i));
                if (duration >= 0) animator.setDuration(duration);
                if (interpolator != null) animator.setInterpolator(interpolator);
                animators.add(animator);
            }
        }
        return animators;
    }
}
