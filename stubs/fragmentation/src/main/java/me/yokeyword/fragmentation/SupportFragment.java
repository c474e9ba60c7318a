// Stand-in for me.yokeyword.fragmentation.SupportFragment (Fragmentation 0.x), which no registry
// here serves. Only the members this project calls, done with plain support-library fragment
// transactions (run at once, so callers see their effect); no transition animations.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {

    protected SupportActivity _mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        _mActivity = (SupportActivity) activity;
    }

    /**
     * Puts the root page of this fragment into containerId of its child manager, as the first
     * entry of the child back stack.
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        FragmentManager fm = getChildFragmentManager();
        fm.beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .addToBackStack(toFragment.getClass().getName())
                .commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /**
     * Opens toFragment over this one: same manager and container, this one hidden, one back-stack
     * entry.
     */
    public void start(SupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        fm.beginTransaction()
                .add(getId(), toFragment, toFragment.getClass().getName())
                .hide(this)
                .addToBackStack(toFragment.getClass().getName())
                .commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /**
     * Pops the back stack of the manager that holds this fragment.
     */
    public void pop() {
        getFragmentManager().popBackStackImmediate();
    }

    /**
     * Pops the child back stack once.
     */
    public void popChild() {
        getChildFragmentManager().popBackStackImmediate();
    }

    /**
     * Pops the child back stack back to the entry of fragmentClass, which is kept unless
     * includeTargetFragment.
     */
    public void popToChild(Class<?> fragmentClass, boolean includeTargetFragment) {
        getChildFragmentManager().popBackStackImmediate(fragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /**
     * The fragment of that class in getChildFragmentManager(), or null.
     */
    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /**
     * Back key, offered by SupportActivity to the shown fragment. True when handled.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Overridden by the project; the stand-in does not animate.
     */
    protected FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }
}
