// Stand-in for Fragmentation's DefaultHorizontalAnimator (the library is not served): the
// horizontal slide; this stand-in ships no animation resources, so it animates nothing.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(0, 0, 0, 0);
    }
}
