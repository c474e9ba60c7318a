/*
 * Hosts the main screen: three tab fragments switched by bottom radio buttons, and a start-side
 * drawer. The drawer shows the user's name and head image, two preference switches, the app
 * version and links to other screens. onCreate either creates the three root fragments or, after a
 * restore, finds the restored ones and works out which tab is visible. onClick compares the tapped
 * tab with prePosition to swap the shown fragment and pop that tab's inner stack back to its root.
 * finishActivity handles back: it closes an open drawer first, and otherwise exits only on a
 * second press within WAIT_TIME.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.presenter.MainPresenter;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.base.BaseLazyMainFragmentPresenter;
import com.ice.shebaoapp_android.ui.fragment.FirstSocialFragment;
import com.ice.shebaoapp_android.ui.fragment.IncrementServerFragment;
import com.ice.shebaoapp_android.ui.fragment.PersonCenterFragment;
import com.ice.shebaoapp_android.ui.fragment.SecondServerFragment;
import com.ice.shebaoapp_android.ui.fragment.SocialAppFragment;
import com.ice.shebaoapp_android.ui.fragment.ThirdCenterFragment;
import com.ice.shebaoapp_android.ui.view.IMainView;
import com.ice.shebaoapp_android.ui.widget.CircleImageView;
import com.ice.shebaoapp_android.uitls.ActivityUtil;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.SystemUtil;
import com.ice.shebaoapp_android.uitls.Util;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class MainActivity extends BaseActivityPresenter<MainPresenter> implements IMainView, View.OnClickListener, BaseLazyMainFragmentPresenter.OnBackToFirstListener {

    @BindView(R.id.drawerlayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_listview)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.content_rb_social)
    RadioButton socialRB;
    @BindView(R.id.content_rb_server)
    RadioButton serverRB;
    @BindView(R.id.content_rb_center)
    RadioButton centerRB;
    @BindView(R.id.drawerlayout_headimage)
    CircleImageView headImage;
    @BindView(R.id.drawerlayout_tv_name)
    TextView nameTV;
    @BindView(R.id.drawerlayout_tv_update)
    TextView updateTV;
    @BindView(R.id.drawerlayout_tv_about)
    TextView aboutMeTV;
    @BindView(R.id.drawerlayout_tv_suggestion)
    TextView suggestionTV;
    @BindView(R.id.drawerlayout_tv_settingCity)
    TextView settingCity;
    @BindView(R.id.drawerlayout_tv_version)
    TextView versionTV;
    @BindView(R.id.main_switch_message)
    SwitchCompat messageSwitch;
    @BindView(R.id.main_switch_update)
    SwitchCompat updateSwitch;

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press's
     * elapsed time huge, so that press never exits.
     */
    private long TOUCH_TIME = 0;
    /**
     * Window in milliseconds for the second back press. Example: a hint at t and a press at t+2000
     * exits. A press at t+4000 shows the hint again and resets TOUCH_TIME.
     */
    private static final long WAIT_TIME = 3000L;
    /**
     * FIRST, SECOND and THIRD index mFragments and are the values prePosition takes.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;

    /**
     * The three tab roots, filled in onCreate either by new instances or by findFragment after a
     * restore.
     */
    private SupportFragment[] mFragments = new SupportFragment[3];

    private UserBean.DataListBean mUserBean;


    @Override
    protected void initPresenter() {
        mPresenter = new MainPresenter(this, this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No saved state means a fresh start. The three roots are created here and loaded into
        // main_fragment, with FIRST as the tab to show.
        if (savedInstanceState == null) {
            mFragments[FIRST] = new FirstSocialFragment();
            mFragments[SECOND] = new SecondServerFragment();
            mFragments[THIRD] = new ThirdCenterFragment();

            loadMultipleRootFragment(R.id.main_fragment, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题

            // 这里我们需要拿到mFragments的引用,也可以通过getSupportFragmentManager.getFragments()自行进行判断查找(效率更高些),用下面的方法查找更方便些
            mFragments[FIRST] = findFragment(FirstSocialFragment.class);
            mFragments[SECOND] = findFragment(SecondServerFragment.class);
            mFragments[THIRD] = findFragment(ThirdCenterFragment.class);
            // The restored tabs keep their hidden state; the shown one is the visible tab.
            for (int i = FIRST; i <= THIRD; i++) {
                if (!mFragments[i].isHidden()) {
                    prePosition = i;
                }
            }
        }
    }

    @Override
    protected void initView() {
        socialRB.setOnClickListener(this);
        serverRB.setOnClickListener(this);
        centerRB.setOnClickListener(this);
        updateTV.setOnClickListener(this);
        aboutMeTV.setOnClickListener(this);
        suggestionTV.setOnClickListener(this);
        settingCity.setOnClickListener(this);


        // The switch gets its stored state before its listener is attached, so this setChecked
        // call does not trigger a write back.
        if (SharedPrefUtil.getBoolean("messageUpdate", false)) {
            messageSwitch.setChecked(true);
        } else {
            messageSwitch.setChecked(false);
        }
        // Stores each new checked state under the same key that initView reads, so the switch
        // shows it again on the next start.
        messageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPrefUtil.putBoolean("messageUpdate", true);
                } else {
                    SharedPrefUtil.putBoolean("messageUpdate", false);
                }
            }
        });

        // Same pattern as the message switch, under the updateswitch key.
        if (SharedPrefUtil.getBoolean("updateswitch", false)) {
            updateSwitch.setChecked(true);
        } else {
            updateSwitch.setChecked(false);
        }
        updateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPrefUtil.putBoolean("updateswitch", true);
                } else {
                    SharedPrefUtil.putBoolean("updateswitch", false);
                }
            }
        });

        // getUserBean may return null. In that case the drawer header is left exactly as the
        // layout defines it.
        mUserBean = Util.getUserBean();
        if (mUserBean != null) {
            // The head image is looked up by the AAC002 and AAE005 values joined as one string. A
            // null bitmap leaves the image view unchanged, and a null AAC003 leaves the name text
            // unchanged.
            Bitmap bitmap = Util.getBitmap(mUserBean.getAAC002() + mUserBean.getAAE005());
            if (bitmap != null) {
                headImage.setImageBitmap(bitmap);
            }
            if (mUserBean.getAAC003() != null) {
                nameTV.setText(mUserBean.getAAC003());
            }
        }
        versionTV.setText("当前版本:" + SystemUtil.getVersionName(SheBaoApp.getContext()));
    }

    @Override
    protected FragmentAnimator onCreateFragmentAnimator() {
        // Tab and child fragment transitions use the library's horizontal animator.
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onClick(View v) {
        int curPosition;
        SupportFragment currentFragment;
        // Each tab case follows one pattern. If the tab differs from prePosition, it shows the new
        // root, hides the old one and updates prePosition. In both branches, a child back stack
        // deeper than one entry is popped back to the tab's root child.
        switch (v.getId()) {
            case R.id.content_rb_social:
                curPosition = FIRST;
                currentFragment = mFragments[FIRST];
                if (prePosition != curPosition) {
                    showHideFragment(mFragments[FIRST], mFragments[prePosition]);
                    prePosition = FIRST;

                    // popToChild with false keeps SocialAppFragment itself. Example: with 3
                    // entries, the two above it are popped, and a second tap on the same tab does
                    // the same.
                    int count = currentFragment.getChildFragmentManager().getBackStackEntryCount();
                    if (count > 1) {
                        currentFragment.popToChild(SocialAppFragment.class, false);
                    }
                } else {
                    int count = currentFragment.getChildFragmentManager().getBackStackEntryCount();
                    if (count > 1) {
                        currentFragment.popToChild(SocialAppFragment.class, false);
                    }
                }
                break;
            case R.id.content_rb_server:
                curPosition = SECOND;
                currentFragment = mFragments[SECOND];
                if (prePosition != curPosition) {
                    showHideFragment(mFragments[SECOND], mFragments[prePosition]);
                    prePosition = SECOND;
                    int count = currentFragment.getChildFragmentManager().getBackStackEntryCount();
                    if (count > 1) {
                        // Same step for the second tab, with IncrementServerFragment as the child
                        // to keep.
                        currentFragment.popToChild(IncrementServerFragment.class, false);
                    }
                } else {
                    int count = currentFragment.getChildFragmentManager().getBackStackEntryCount();
                    if (count > 1) {
                        currentFragment.popToChild(IncrementServerFragment.class, false);
                    }
                }
                break;
            case R.id.content_rb_center:
                curPosition = THIRD;
                currentFragment = mFragments[THIRD];
                if (prePosition != curPosition) {
                    showHideFragment(mFragments[THIRD], mFragments[prePosition]);
                    prePosition = THIRD;
                    int count = currentFragment.getChildFragmentManager().getBackStackEntryCount();
                    if (count > 1) {
                        // Same step for the third tab, with PersonCenterFragment as the child to
                        // keep.
                        currentFragment.popToChild(PersonCenterFragment.class, false);
                    }
                } else {
                    int count = currentFragment.getChildFragmentManager().getBackStackEntryCount();
                    if (count > 1) {
                        currentFragment.popToChild(PersonCenterFragment.class, false);
                    }
                }
                break;
            // The drawer entries open other activities without touching the tabs or prePosition.
            case R.id.drawerlayout_tv_about:
                openActivity(AboutMeActivity.class);
                break;
            case R.id.drawerlayout_tv_suggestion:
                openActivity(SuggestionActivity.class);
                break;
            case R.id.drawerlayout_tv_settingCity:
                openActivity(ChooseCityActivity.class);
                break;
        }
        // Runs after every click, including tab switches; closeDrawable does nothing when the
        // drawer is already closed.
        closeDrawable();
    }

    /**
     * Index of the visible tab. It starts at FIRST to match the tab shown by
     * loadMultipleRootFragment; onCreate sets it again after a restore.
     */
    int prePosition = FIRST;

    @Override
    public void finishActivity() {
        // Order matters: an open drawer takes the back press first, so the exit timer only counts
        // presses made with the drawer closed.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else if ((System.currentTimeMillis() - TOUCH_TIME) < WAIT_TIME) {
            // A second press inside WAIT_TIME passes this activity to ActivityUtil.remove instead
            // of showing the hint again.
            ActivityUtil.remove(this);
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            Snackbar.make(mDrawerLayout, R.string.backApplication, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the drawer from the start edge without checking its current state.
     */
    public void showDrawable() {
        mDrawerLayout.openDrawer(Gravity.START);
    }

    public void closeDrawable() {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        }
    }
}
