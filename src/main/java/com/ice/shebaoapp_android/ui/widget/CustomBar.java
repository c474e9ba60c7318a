/*
 * Builds a title bar from three TextViews in a RelativeLayout: a left and a right label pinned to
 * the edges and a title centered between them. The text, size and color of each label come from
 * the custombar XML attributes, read once when the view is built. The left and right labels react
 * to taps only when left_click or right_click is true, and then forward each tap to a listener set
 * afterwards. No shown method changes the labels after construction.
 */
package com.ice.shebaoapp_android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;

/**
 *   1.支持单独文字
 */

public class CustomBar extends RelativeLayout {

    /**
     * Left label values, read once in initView; as with the title and right groups, later changes
     * to these fields never reach the TextViews.
     */
    private String leftText;
    private float  leftTextSize;
    private int    leftTextColor;
    /**
     * Decides at construction whether the left label gets a click handler; setting a listener
     * alone does not make the label clickable.
     */
    private boolean leftclick = false;
    private TextView mLeftView;
    /**
     * Set through setLeftOnClickListener; the click handler calls it without a null check, so it
     * must be set before the first tap whenever left_click is true.
     */
    private LeftOnClickListener mLeftOnClickListener;
    private RelativeLayout.LayoutParams mLeftParams;

    private String titleText;
    private float  titleTextSize;
    private int    titleTextColor;
    private TextView mTitle;
    private RelativeLayout.LayoutParams mTitleParams;

    private String rightText;
    private float  rightTextSize;
    private int    rightTextColor;
    /**
     * Decides at construction whether the right label gets a click handler.
     */
    private boolean rightclick = false;
    private TextView mRightView;
    /**
     * Called directly by the right label's handler, so it must be set before the first tap
     * whenever right_click is true.
     */
    private RightOnClickListener mRightOnClickListener;
    private RelativeLayout.LayoutParams mRightParams;


    /**
     * Both constructors take the XML attribute set and run the same initView.
     */
    public CustomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Unset dimensions and colors default to 0, so a missing size gives 0px text and a missing
        // color gives fully transparent text; a missing string gives null, which the TextView
        // shows as empty.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.custombar);
        leftText = ta.getString(R.styleable.custombar_leftText);
        leftTextSize = ta.getDimension(R.styleable.custombar_leftTextSize, 0);
        leftTextColor = ta.getColor(R.styleable.custombar_leftTextColor, 0);
        leftclick = ta.getBoolean(R.styleable.custombar_left_click, false);

        titleText = ta.getString(R.styleable.custombar_titleText);
        titleTextSize = ta.getDimension(R.styleable.custombar_titleTextSize, 0);
        titleTextColor = ta.getColor(R.styleable.custombar_titleTextColor, 0);

        rightText = ta.getString(R.styleable.custombar_rightText);
        rightTextSize = ta.getDimension(R.styleable.custombar_rightTextSize, 0);
        rightTextColor = ta.getColor(R.styleable.custombar_rightTextColor, 0);
        rightclick = ta.getBoolean(R.styleable.custombar_right_click, false);
        ta.recycle();//使用完之后要回收ta对象

        mLeftView = new TextView(context);
        mLeftView.setText(leftText);
        // getDimension has already converted to pixels, so the size is applied in PX to avoid
        // scaling it twice; for example, 16sp with a scale factor of 2 arrives as 32 and stays
        // 32px.
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        mLeftView.setTextColor(leftTextColor);
        mLeftView.setGravity(Gravity.CENTER);
        // The handler is attached only here, so the left_click attribute alone controls whether
        // taps on this label are consumed.
        if (leftclick)
            mLeftView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLeftOnClickListener.leftClick();
                }
            });

        mTitle = new TextView(context);
        mTitle.setText(titleText);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        mTitle.setTextColor(titleTextColor);
        mTitle.setGravity(Gravity.CENTER);

        mRightView = new TextView(context);
        mRightView.setText(rightText);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        mRightView.setTextColor(rightTextColor);
        mRightView.setGravity(Gravity.CENTER);
        if (rightclick)
            mRightView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRightOnClickListener.rightClick();
                }
            });


        mLeftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Margins are raw pixels, not dp: 30 from the left edge and 42 from the top, so the
        // full-height label starts 42px down and its centered text sits lower than the title's.
        mLeftParams.setMargins(30,42,0,0);
        mLeftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        addView(mLeftView, mLeftParams);

        mRightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Mirrors the left label: 30px from the right edge and the same 42px top offset.
        mRightParams.setMargins(0,42,30,0);
        mRightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        addView(mRightView, mRightParams);

        mTitleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centered in both directions with no margins; it is added last, so it draws above the
        // side labels wherever they overlap.
        mTitleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mTitle, mTitleParams);
    }

    /**
     * Stores the callback used by the left label; it has no effect unless left_click was true when
     * the bar was built.
     */
    public void setLeftOnClickListener(LeftOnClickListener leftOnClickListener) {
        mLeftOnClickListener = leftOnClickListener;
    }

    public void setRightOnClickListener(RightOnClickListener rightOnClickListener) {
        mRightOnClickListener = rightOnClickListener;
    }

    public interface LeftOnClickListener {
         void leftClick();
    }
    public interface RightOnClickListener {
        void rightClick();
    }
}
