// Stand-in for me.yokeyword.fragmentation.anim.FragmentAnimator (Fragmentation 0.x), which no
// registry here serves. The project only returns it from onCreateFragmentAnimator(); the stand-in
// plays no transition animations, so it carries nothing.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
