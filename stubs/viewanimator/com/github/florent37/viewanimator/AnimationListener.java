// Stand-in for ViewAnimator (not served): the listener called when a ViewAnimator's animations end.
package com.github.florent37.viewanimator;

public class AnimationListener {
    public interface Stop {
        void onStop();
    }
}
