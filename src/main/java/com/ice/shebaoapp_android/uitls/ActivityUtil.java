/*
 * Keeps a static, app-wide list of activities in the order they were added, and finishes groups of
 * them by position. add and remove maintain the list, while the batch methods only call finish and
 * leave every entry in place. finishKill ends the process after finishing everything.
 */
package com.ice.shebaoapp_android.uitls;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtil {
    /**
     * Index 0 is the earliest added activity, and the batch methods select by this order.
     */
    private static List<Activity> mActivityList = new ArrayList<>();

    public static void add(Activity activity) {
        mActivityList.add(activity);
    }

    /**
     * Finishes the activity before dropping it from the list; an activity that is not in the list
     * is still finished.
     */
    public static void remove(Activity activity) {
        activity.finish();
        mActivityList.remove(activity);
    }
    /**
     * Finishes each activity from index number to the end, only when the list has at least two
     * entries and more than number; for example, five entries and number 2 finish indexes 2, 3 and
     * 4.
     */
    public static void removeStartIndexNum(int number) {
        LogUtils.i("Utils", "" + mActivityList.size());
        for (int j = 0; j < mActivityList.size(); j++) {
            LogUtils.i("Util", mActivityList.get(j).getComponentName().getClassName() + j);
        }
        if (mActivityList.size() > 0) {
            if (mActivityList.size() > number) {
                if (mActivityList.size() >= 2) {
                    int size = mActivityList.size();
                    LogUtils.i("Utils", "" + mActivityList.size());
                    for (int i = number; i < size; i++) {
                        LogUtils.i("Uti", "" + i);
                        Activity activity = mActivityList.get(i);
                        LogUtils.i("Uti", activity.getComponentName().getClassName());
                        activity.finish();
                    }
                }
            }
        }
    }


    /**
     * With more than two entries it finishes every activity; with two or fewer it does nothing.
     */
    public static void removeStartEndIndex() {
        if (mActivityList.size() > 2) {
            LogUtils.i("Util", "" + mActivityList.size());
            int size = mActivityList.size();
            for (int i = 0; i < size; i++) {
                LogUtils.i("Util", mActivityList.get(i).getComponentName().getClassName());
                Activity activity = mActivityList.get(i);
                LogUtils.i("Uti", activity.getComponentName().getClassName());
                activity.finish();
            }

        }

    }

    /**
     * With more than two entries it finishes all but the last added one; for example, three
     * entries finish indexes 0 and 1 and keep index 2.
     */
    public static void removeNotEnd() {
        if (mActivityList.size() > 2) {
            LogUtils.i("Util", "" + mActivityList.size());
            int size = mActivityList.size();
            for (int i = 0; i < size - 1; i++) {
                LogUtils.i("Util", mActivityList.get(i).getComponentName().getClassName());
                Activity activity = mActivityList.get(i);
                LogUtils.i("Uti", activity.getComponentName().getClassName());
                activity.finish();
            }

        }

    }

    /**
     * Finishes the listed activities, then kills the current process.
     */
    public static void finishKill() {
        finishAll();
        Process.killProcess(Process.myPid());
    }

    public static void finishAll() {
        for (Activity activity : mActivityList) {
            activity.finish();
        }
    }


}
