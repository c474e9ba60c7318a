/*
 * Runs a one-shot rotation on a view with ObjectAnimator, animating its rotation property between
 * two angles in degrees over the given time in milliseconds.
 */
package com.ice.shebaoapp_android.uitls;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationUtil {

    //旋转动画
    public static  void rotationAnim(View view,int time,float formvalue, float tovalue){
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view,
                "rotation", formvalue,tovalue);
        // 设置动画执行时间
        objectAnimator.setDuration(time);
        // 启动动画
        objectAnimator.start();
    }


}
