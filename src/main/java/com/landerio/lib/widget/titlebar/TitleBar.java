/*
 * A title bar view: a FrameLayout holding a 45dp RelativeLayout, into which callers add a left
 * control, a centered title and a right control as needed. The constructor converts the padding
 * and top inset to pixels, then initView sizes the frame and creates the inner layout. Each add
 * method builds one child from the current field values and routes its clicks to the shared
 * OnTitlebarClickListener. The text and color setters update both the field and the child view, so
 * the matching add method must run first. The size setters only store a value for children added
 * later.
 */
package com.landerio.lib.widget.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    private RelativeLayout mRelativeLayout;
    private TextView title;
    private TextView left;
    private TextView right;
    private ImageView rightImage;
    private ImageView leftImage;
    private OnTitlebarClickListener mOnTitlebarClickListener;
    private String titleText = "";
    /**
     * Sizes are in dp; the add methods apply them with COMPLEX_UNIT_DIP.
     */
    private float titleSize = 17;
    private int titleColor = Color.BLACK;
    private String leftText = "";
    private float leftSize = 17;
    private int leftColor = Color.BLACK;
    private int leftBackground = 0;
    private String rightText = "";
    private float rightSize = 17;
    private int rightColor = Color.BLACK;
    private int rightBackground = 0;

    /**
     * These start as dp values and are replaced by pixel values in the constructor, before
     * initView or any add method reads them.
     */
    private int padding = 5;
    private int dp26 = 26;

    /**
     * The left text and left image buttons both call onLeft, and both right buttons call onRight,
     * so the View argument tells which one was clicked.
     */
    public interface OnTitlebarClickListener {
        void onLeft(View v);

        void onTitle(View v);

        void onRight(View v);
        // 3个方法，对应3个点击事件
    }

    public TitleBar(Context context) {
        super(context);

        padding = dip2px(context, 5);
        dp26 = dip2px(getContext(), 26);
        initView();
    }

    public void initView() {
        // On Lollipop and later the frame is 72dp high with a 26dp top padding, so the 45dp bar
        // sits below an empty strip. Earlier versions use just the 45dp bar with no padding.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        ? dip2px(getContext(), 72) : dip2px(getContext(), 45));
        setLayoutParams(layoutParams);
        setPadding(0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? dp26 : 0, 0, 0);
        mRelativeLayout = new RelativeLayout(getContext());
        // Every add method attaches its child to this layout, so it must exist before they run;
        // the constructor ensures this by calling initView.
        addView(mRelativeLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                dip2px(getContext(), 45)));
    }

    /**
     * Each call creates a new view and overwrites the left field, so the setters reach only the
     * most recently added one.
     */
    public void addLeftTextButton() {
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // The button is pinned left and stretched to the full bar height, and its text is centered
        // within that height.
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,
                RelativeLayout.TRUE);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        left = new TextView(getContext());
        left.setGravity(Gravity.CENTER);
        left.setPadding(padding, padding, padding, padding);
        left.setText(leftText);
        left.setTextColor(leftColor);
        left.setTextSize(TypedValue.COMPLEX_UNIT_DIP, leftSize);
        left.setOnClickListener(new View.OnClickListener() {  // 点击事件触发
            @Override
            public void onClick(View v) {
                if (mOnTitlebarClickListener != null)
                    mOnTitlebarClickListener.onLeft(v);
            }
        });

        mRelativeLayout.addView(left, leftParams);
    }

    /**
     * The image gets no content here; setLeftBackground supplies a drawable as its background.
     */
    public void addLeftImageButton() {
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,
                RelativeLayout.TRUE);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftImage = new ImageView(getContext());
        leftImage.setScaleType(ScaleType.CENTER);
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTitlebarClickListener != null)
                    mOnTitlebarClickListener.onLeft(v);
            }
        });
        mRelativeLayout.addView(leftImage, leftParams);
    }

    public void addTitle() {
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The title is centered in the bar independently of the side buttons. Its width is bounded
        // by a single line capped at 12 ems, cut with an ellipsis at the end.
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        title = new TextView(getContext());
        title.setPadding(padding, padding, padding, padding);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setSingleLine();
        title.setMaxEms(12);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setText(titleText);
        title.setTextColor(titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTitlebarClickListener != null)
                    mOnTitlebarClickListener.onTitle(v);
            }
        });
        mRelativeLayout.addView(title, titleParams);
    }

    /**
     * Returns the ImageView so callers can set its content directly; it is placed on the right
     * like addRightTextButton.
     */
    public View addRightImageButton() {
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                RelativeLayout.TRUE);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rightImage = new ImageView(getContext());
        rightImage.setScaleType(ScaleType.CENTER);
        rightImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnTitlebarClickListener != null)
                    mOnTitlebarClickListener.onRight(v);
            }

        });
        mRelativeLayout.addView(rightImage, rightParams);
        return rightImage;
    }

    public void addRightTextButton() {
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                RelativeLayout.TRUE);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        right = new TextView(getContext());
        right.setPadding(padding, padding, padding, padding);
        right.setGravity(Gravity.CENTER);
        right.setText(rightText);
        right.setTextColor(rightColor);
        right.setTextSize(TypedValue.COMPLEX_UNIT_DIP, rightSize);
        right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnTitlebarClickListener != null)
                    mOnTitlebarClickListener.onRight(v);
            }

        });
        mRelativeLayout.addView(right, rightParams);
    }

    /**
     * addTitle must run first, because this writes to the view it created.
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        title.setText(titleText);
    }

    public void setTitleColor(int titleColor) {
        // Takes a color resource id, not a color value, and keeps the color value for addTitle.
        this.titleColor = ContextCompat.getColor(getContext(), titleColor);
        title.setTextColor(this.titleColor);
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
        left.setText(leftText);
    }

    public void setLeftColor(int leftColor) {
        // Takes a color resource id, as setTitleColor does.
        this.leftColor = ContextCompat.getColor(getContext(), leftColor);
        left.setTextColor(this.leftColor);
    }

    /**
     * Applies to the left image button, so addLeftImageButton must run first; the resource id is
     * resolved through ContextCompat.getDrawable.
     */
    public void setLeftBackground(int leftBackground) {
        this.leftBackground = leftBackground;
        leftImage.setBackground(ContextCompat.getDrawable(getContext(), leftBackground));
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        right.setText(rightText);
    }

    /**
     * Applies to the right image button, so addRightImageButton must run first.
     */
    public void setRightBackground(int rightBackground) {
        this.rightBackground = rightBackground;
        rightImage.setBackground(ContextCompat.getDrawable(getContext(),rightBackground));
    }

    public void setRightColor(int rightColor) {
        this.rightColor = ContextCompat.getColor(getContext(),rightColor);
        right.setTextColor(this.rightColor);
    }

    public float getTitleSize() {
        return titleSize;
    }

    /**
     * Only stores the value: a title added earlier keeps its size, and one added afterwards uses
     * the new size.
     */
    public void setTitleSize(float titleSize) {
        this.titleSize = titleSize;
    }

    public float getLeftSize() {
        return leftSize;
    }

    public void setLeftSize(float leftSize) {
        this.leftSize = leftSize;
    }

    public float getRightSize() {
        return rightSize;
    }

    public void setRightSize(float rightSize) {
        this.rightSize = rightSize;
    }

    /**
     * Affects only the left text button, not the left image button.
     */
    public void setLeftVisibility(int visibility) {
        left.setVisibility(visibility);
    }

    public void setTitleVisibility(int visibility) {
        title.setVisibility(visibility);
    }

    /**
     * Affects only the right text button, not the right image button.
     */
    public void setRightVisibility(int visibility) {
        right.setVisibility(visibility);
    }

    public RelativeLayout getmRelativeLayout() {
        return mRelativeLayout;
    }

    /**
     * Replaces the container reference, so later add methods put their children in the given
     * layout; this class does not attach that layout to the frame.
     */
    public void setmRelativeLayout(RelativeLayout mRelativeLayout) {
        this.mRelativeLayout = mRelativeLayout;
    }

    public OnTitlebarClickListener getmOnTitlebarClickListener() {
        return mOnTitlebarClickListener;
    }

    /**
     * One listener is shared by every child and read at click time, so it can be set before or
     * after the add methods.
     */
    public void setmOnTitlebarClickListener(
            OnTitlebarClickListener mOnTitlebarClickListener) {
        this.mOnTitlebarClickListener = mOnTitlebarClickListener;
    }

    /**
     * Same rounding as CustomToast.dip2px: 45dp at density 3 gives 135 + 0.5 = 135.5, which is
     * truncated to 135.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
