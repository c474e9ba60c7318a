/*
 * Runs the app's opening screen. By the stored "isfirst" flag it shows either a three-page pager
 * with a skip link, or a loading layout that leads on to the login or main screen. On the loading
 * path an optional update query runs first. Its answer either offers an update dialog or enters
 * goMainActivity, which fires the banner and message queries and, after 5000 ms, opens
 * MainActivity or LoginActivity by the stored login flag. Each RxJava query keeps its Subscription
 * in a field, so unSubscrip can cancel them together when the timer fires or the activity is
 * destroyed. A chosen update is downloaded on a worker thread and installed only if its package
 * name and signatures match this app's.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.ApkInfoBean;
import com.ice.shebaoapp_android.model.BannerImageBean;
import com.ice.shebaoapp_android.model.MessageMQBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.ui.base.BaseActivity;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.DialogUtil;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.SystemUtil;
import com.ice.shebaoapp_android.uitls.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.splash_ll_dot)
    LinearLayout mLayout;
    @BindView(R.id.splash_vp_photo)
    ViewPager mViewPager;

    /**
     * Pages for the pager, filled once by init; the adapter hands out these same View objects
     * instead of inflating one per position.
     */
    private List<View> mViews;
    private List<View> mDotList;
    /**
     * One Subscription per query, each null until its query starts; unSubscrip checks each for
     * null, so it can run before any query has started.
     */
    private Subscription mSubscribe, mMessageSub, mApkInfoSub;
    private int currentItem = 0;
    /** Holds the 5000 ms timer of goMainActivity, so onDestroy can drop it. */
    private Handler mHandler = new Handler();

    private static int MAX = 3;
    private int flaggingWidth;
    private GestureDetector gestureDetector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored true takes the loading layout and the timed route. False or absent shows the
        // pager, and only that branch binds the fields, so mLayout and mViewPager stay null on the
        // loading path, where nothing touches them.
        if (SharedPrefUtil.getBoolean("isfirst", false)) {
            setContentView(R.layout.splash_load);
            setTurn();
        } else {
            setContentView(R.layout.activity_splash);
            ButterKnife.bind(this);
            init();
        }
    }

    private void setTurn() {
        // With "updateswitch" set, navigation waits on the update query's answer; without it the
        // timed route starts at once.
        if (SharedPrefUtil.getBoolean("updateswitch", false))
            queryApkInfo();
        else goMainActivity();
    }

    private void goMainActivity() {
        // Both queries run during the 5000 ms wait. Answers arriving before the timer fires are
        // stored; later ones are cut off by unSubscrip inside the timer.
        queryBannerImage();
        queryMessageMQ();
        mHandler.postDelayed(new Runnable() {
            public void run() {
                // The login flag is read when the timer fires, not when the Runnable is posted.
                if (SharedPrefUtil.getBoolean("islogin", false))
                    openActivity(MainActivity.class);
                else openActivity(LoginActivity.class);
                unSubscrip();
                finish();
                // Called after finish so the fade animations replace the default exit transition.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }, 5000);
    }

    private void init() {
        LayoutInflater mInflater = getLayoutInflater();
        // Inflated with no parent, so each page keeps its own layout root until the adapter adds
        // it to the pager.
        View view1 = mInflater.inflate(R.layout.splash1, null);
        View view2 = mInflater.inflate(R.layout.splash2, null);
        View view3 = mInflater.inflate(R.layout.splash3, null);
        mViews = new ArrayList<>();
        mViews.add(view1);
        mViews.add(view2);
        mViews.add(view3);

        mDotList = new ArrayList<>();
        mViewPager.setAdapter(new SplashPagerAdater());
    }

    @Override
    protected void initView() {

    }

    public void queryBannerImage() {
        // The stored city id, empty by default, goes through BASE64Tools.encryptURL before it is
        // put into the request.
        String areaNo = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID", ""));
        if (SharedPrefUtil.getBoolean("islogin", false)) {
            mSubscribe = RetrofitUtil.getRxService().queryBannerImage(areaNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BannerImageBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(BannerImageBean bannerImageBean) {
                            // The string "null" in state counts like a missing body. Only state
                            // "0" with a non-null data list is saved, so any other state, for
                            // example "1", is dropped without a message.
                            if (bannerImageBean != null && !"null".equals(bannerImageBean.getState())) {
                                if ("0".equals(bannerImageBean.getState()) && bannerImageBean.getDataList() != null)
                                    Util.saveBannerImage(bannerImageBean);
                            }
                        }
                    });
        }
    }

    public void queryMessageMQ() {
        // The login flag and "messageUpdate" must both be true, and a stored phone must be
        // non-empty, before a request is sent.
        if (SharedPrefUtil.getBoolean("islogin", false) && SharedPrefUtil.getBoolean("messageUpdate", false)) {
            String phone = SharedPrefUtil.getString("phone", "");
            if (!TextUtils.isEmpty(phone)) {
                mMessageSub = RetrofitUtil.getRxService().queryMessageMQ(BASE64Tools.encryptURL(phone))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MessageMQBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(MessageMQBean messageMQBean) {
                                if (messageMQBean != null && !"null".equals(messageMQBean.getState())) {
                                    if ("0".equals(messageMQBean.getState()) && messageMQBean.getDataList() != null) {
                                        Util.saveMessageMQ(messageMQBean);
                                        // The "newmessagemq" flag is set only together with a
                                        // successful save of the messages.
                                        SharedPrefUtil.putBoolean("newmessagemq", true);
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * In RxJava, unsubscribing a finished or already cancelled Subscription has no further effect,
     * so both the timer and onDestroy can call this.
     */
    public void unSubscrip() {
        if (mSubscribe != null)
            mSubscribe.unsubscribe();
        if (mMessageSub != null)
            mMessageSub.unsubscribe();
        if (mApkInfoSub != null)
            mApkInfoSub.unsubscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending queries and the timer when the screen closes before they complete.
        unSubscrip();
        // Passing null removes every pending Runnable on this handler, so the 5000 ms route cannot
        // open a screen after this activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Serves the three prebuilt pages from mViews. isViewFromObject compares identity because
     * instantiateItem returns the page View itself as the key.
     */
    private class SplashPagerAdater extends PagerAdapter {
        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the page; the View stays in mViews and is attached again when the
            // pager asks for that position later.
            container.removeView(mViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViews.get(position);
            ViewGroup parent = (ViewGroup) view.getParent();
            // removeAllViews on the old parent detaches this page, because Android's addView
            // rejects a child that already has a parent.
            if (parent != null)
                parent.removeAllViews();
            container.addView(mViews.get(position), 0);
            // Position 2 is the last of the three pages and the only one whose tiaoguo view gets a
            // listener. Tapping it opens LoginActivity and closes the splash.
            if (position == 2) {
                TextView textView = (TextView) view.findViewById(R.id.tiaoguo);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openActivity(LoginActivity.class);
                        finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
            }
            return mViews.get(position);
        }
    }

    public void queryApkInfo() {
        // The request goes out only when the version code is non-empty, and both it and the city
        // id are encoded with encryptURL.
        String versionCode = SystemUtil.getVersionCode(SheBaoApp.getContext());
        String city = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID", ""));
        if (!TextUtils.isEmpty(versionCode)) {
            mApkInfoSub = RetrofitUtil.getRxService().queryApkInfo(BASE64Tools.encryptURL(versionCode), city)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApkInfoBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Without an answer there is no update to offer; the flow goes on.
                            goMainActivity();
                        }

                        @Override
                        public void onNext(ApkInfoBean apkInfoBean) {

                            if (apkInfoBean != null && !"null".equals(apkInfoBean.getState())) {
                                // State "0" with data offers the update dialog. Any other
                                // answer, a missing one included, goes straight on to the main
                                // flow.
                                if ("0".equals(apkInfoBean.getState()) && apkInfoBean.getDataList() != null) {

                                    // The dialog holds the flow. Confirming starts the download
                                    // and no navigation; dismissing falls back to goMainActivity.
                                    DialogUtil.showSuccessAndDialog(SplashActivity.this, "版本更新", new DialogUtil.SuccessClick() {
                                        @Override
                                        public void onSuccessClick() {
                                            try {
                                                // Only the first entry's APK URL is used, decoded
                                                // with BASE64Tools.decrypt. Any exception from
                                                // decoding or from starting the download is only
                                                // printed.
                                                downLoadApk(BASE64Tools.decrypt((apkInfoBean.getDataList().get(0).getAPKURL())));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }, new DialogUtil.disDialogClick() {
                                        @Override
                                        public void onDisDialogClick() {
                                            goMainActivity();
                                        }
                                    });

                                } else {
                                    goMainActivity();
                                }
                            } else {
                                goMainActivity();
                            }
                        }
                    });
        }
    }

    private void downLoadApk(String url) {
        final ProgressDialog pd;    //进度条对话框
        pd = new ProgressDialog(this);
        // Neither back nor an outside tap closes the dialog, so it stays open until the worker
        // thread dismisses it, on success or on failure.
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.show();

        new Thread() {
            @Override
            public void run() {
                try {
                    // The dialog is passed to downApk, and a null result is handled by the checks
                    // below. The 3000 ms sleep comes after the download and before the check.
                    File file = SystemUtil.downApk(url, pd);
                    sleep(3000);
                    // Installs only when the signature check passes; otherwise an existing file is
                    // deleted. In both cases the dialog is dismissed afterwards.
                    if (isSignedLikeThisApp(file)) {
                        SystemUtil.installApk(SplashActivity.this, file);
                    } else if (file != null) {
                        file.delete();
                    }
                    pd.dismiss(); //结束掉进度条对话框
                } catch (Exception e) {
                    e.printStackTrace();
                    pd.dismiss();
                }
            }
        }.start();
    }

    /**
     * Accepts an archive only when the file exists, parses with signatures, carries this app's
     * package name and has a signature array equal to the installed app's.
     */
    private boolean isSignedLikeThisApp(File file) {
        if (file == null || !file.exists())
            return false;
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName))
            return false;
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element in order. For example, one installed
            // signature against two in the archive gives false even when the first one matches.
            return own.signatures != null && Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find this app's own package counts as a mismatch.
            return false;
        }
    }
}
