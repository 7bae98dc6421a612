/*
 * Exercises TitleBar at density 1.5: its fixed sizes, the order and placement of the children each
 * add call puts into its inner RelativeLayout row, the setters that change those children, click
 * routing, and dip2px rounding. fullBar fixes the child indexes that text, rule and the click test
 * rely on. Text, colour and visibility setters change children already in the row and are also
 * kept for later add calls, while setTitleSize only affects titles added afterwards, so the order
 * of setter and add calls matters.
 */
package com.landerio.lib.widget.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Density 1.5 (hdpi), so that dp and px differ and rounding shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class TitleBarTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Adds all five parts: left text 0, left image 1, title 2, right text 3, right image 4. */
    private TitleBar fullBar() {
        TitleBar bar = new TitleBar(context);
        bar.addLeftTextButton();
        bar.addLeftImageButton();
        bar.addTitle();
        bar.addRightTextButton();
        bar.addRightImageButton();
        return bar;
    }

    /**
     * Only valid for the text children, 0, 2 and 3 in fullBar order; 1 and 4 are image buttons and
     * are read as plain Views.
     */
    private static TextView text(TitleBar bar, int index) {
        return (TextView) bar.getmRelativeLayout().getChildAt(index);
    }

    /**
     * Returns RelativeLayout.TRUE when the verb is set on the child and 0 when it is not.
     */
    private static int rule(View child, int verb) {
        return ((RelativeLayout.LayoutParams) child.getLayoutParams()).getRule(verb);
    }

    @Test
    public void barIs72dpTallWith26dpTopPaddingAbove45dpRow() {
        TitleBar bar = new TitleBar(context);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bar.getLayoutParams().width);
        // 72dp × 1.5 = 108px; the top padding is 26 × 1.5 = 39, and the row is 45 × 1.5 = 67.5,
        // rounded to 68.
        assertEquals(108, bar.getLayoutParams().height);
        assertEquals(39, bar.getPaddingTop());
        // The row is a direct child of the bar, not nested deeper.
        assertSame(bar, bar.getmRelativeLayout().getParent());
        assertEquals(68, bar.getmRelativeLayout().getLayoutParams().height);
    }

    @Test
    public void addCallsPlaceEachChildWithTheFieldsOfThatMoment() {
        TitleBar bar = new TitleBar(context);
        // Called before addTitle, so the new title takes this size: 20 × 1.5 = 30px.
        bar.setTitleSize(20);
        bar.addLeftTextButton();
        bar.addLeftImageButton();
        bar.addTitle();
        bar.addRightTextButton();
        // addRightImageButton returns the view it appended, which becomes child 4.
        View rightImage = bar.addRightImageButton();

        assertEquals(5, bar.getmRelativeLayout().getChildCount());
        assertSame(rightImage, bar.getmRelativeLayout().getChildAt(4));
        assertEquals(RelativeLayout.TRUE, rule(text(bar, 0), RelativeLayout.ALIGN_PARENT_LEFT));
        assertEquals(RelativeLayout.TRUE, rule(bar.getmRelativeLayout().getChildAt(1), RelativeLayout.ALIGN_PARENT_LEFT));
        assertEquals(RelativeLayout.TRUE, rule(text(bar, 2), RelativeLayout.CENTER_HORIZONTAL));
        assertEquals(RelativeLayout.TRUE, rule(text(bar, 3), RelativeLayout.ALIGN_PARENT_RIGHT));
        assertEquals(RelativeLayout.TRUE, rule(rightImage, RelativeLayout.ALIGN_PARENT_RIGHT));

        TextView title = text(bar, 2);
        assertEquals(30f, title.getTextSize(), 0.01f);
        // With no size setter, the left text is 17 × 1.5 = 25.5px.
        assertEquals(25.5f, text(bar, 0).getTextSize(), 0.01f);
        // The title is bold, one line, at most 12 ems wide and cut with an ellipsis at the end.
        assertSame(Typeface.DEFAULT_BOLD, title.getTypeface());
        assertEquals(1, title.getMaxLines());
        assertEquals(12, title.getMaxEms());
        assertEquals(TextUtils.TruncateAt.END, title.getEllipsize());
        // With no colour setter run, the text is opaque black, not transparent.
        assertEquals(Color.BLACK, title.getCurrentTextColor());
        assertEquals(Color.BLACK, text(bar, 0).getCurrentTextColor());
        assertEquals(Color.BLACK, text(bar, 3).getCurrentTextColor());
    }

    @Test
    public void settersChangeTheShownPartsAndLaterAddCallsUseTheNewRow() {
        TitleBar bar = fullBar();
        bar.setTitleText("Title");
        bar.setLeftText("Back");
        bar.setRightText("More");
        // Colour setters take resource ids, so the expected values are resolved with
        // context.getColor.
        bar.setTitleColor(android.R.color.black);
        bar.setLeftColor(android.R.color.white);
        bar.setRightColor(android.R.color.holo_red_dark);
        // Backgrounds go on the image buttons, children 1 and 4, and are read back as
        // ColorDrawable.
        bar.setLeftBackground(android.R.color.holo_blue_dark);
        bar.setRightBackground(android.R.color.holo_green_dark);
        // The title is already added, so it keeps its 25.5px; only a title added later picks up
        // 40, which becomes 60px.
        bar.setTitleSize(40);
        // Visibility is checked on the text children only.
        bar.setLeftVisibility(View.GONE);
        bar.setTitleVisibility(View.INVISIBLE);
        bar.setRightVisibility(View.GONE);

        assertEquals("Title", text(bar, 2).getText().toString());
        assertEquals("Back", text(bar, 0).getText().toString());
        assertEquals("More", text(bar, 3).getText().toString());
        assertEquals(context.getColor(android.R.color.black), text(bar, 2).getCurrentTextColor());
        assertEquals(context.getColor(android.R.color.white), text(bar, 0).getCurrentTextColor());
        assertEquals(context.getColor(android.R.color.holo_red_dark), text(bar, 3).getCurrentTextColor());
        assertEquals(context.getColor(android.R.color.holo_blue_dark),
                ((ColorDrawable) bar.getmRelativeLayout().getChildAt(1).getBackground()).getColor());
        assertEquals(context.getColor(android.R.color.holo_green_dark),
                ((ColorDrawable) bar.getmRelativeLayout().getChildAt(4).getBackground()).getColor());
        assertEquals(25.5f, text(bar, 2).getTextSize(), 0.01f);
        assertEquals(View.GONE, text(bar, 0).getVisibility());
        assertEquals(View.INVISIBLE, text(bar, 2).getVisibility());
        assertEquals(View.GONE, text(bar, 3).getVisibility());

        // Swapping the row sends later add calls into the new one; the old row keeps its five
        // children.
        RelativeLayout oldRow = bar.getmRelativeLayout();
        bar.setmRelativeLayout(new RelativeLayout(context));
        // The new title is built from the stored text, the colour id and the size 40, which is
        // 60px.
        bar.addTitle();
        assertEquals(5, oldRow.getChildCount());
        assertEquals("Title", text(bar, 0).getText().toString());
        assertEquals(60f, text(bar, 0).getTextSize(), 0.01f);
        assertEquals(context.getColor(android.R.color.black), text(bar, 0).getCurrentTextColor());
    }

    @Test
    public void clicksReachTheListenerThatIsSetAtClickTime() {
        TitleBar bar = fullBar();
        RelativeLayout row = bar.getmRelativeLayout();
        for (int i = 0; i < 5; i++) {
            // With no listener set, these clicks are dropped and are not replayed once one is set.
            row.getChildAt(i).performClick(); // no listener yet: dropped
        }
        List<String> calls = new ArrayList<>();
        // Set after the buttons were added and still reached, so the buttons look up the listener
        // when clicked.
        bar.setmOnTitlebarClickListener(new TitleBar.OnTitlebarClickListener() {
            @Override
            public void onLeft(View v) {
                // indexOfChild records which child fired, showing that both left buttons call
                // onLeft with the clicked view.
                calls.add("left" + row.indexOfChild(v));
            }

            @Override
            public void onTitle(View v) {
                calls.add("title" + row.indexOfChild(v));
            }

            @Override
            public void onRight(View v) {
                calls.add("right" + row.indexOfChild(v));
            }
        });
        for (int i = 0; i < 5; i++) {
            row.getChildAt(i).performClick();
        }
        // Both left buttons go to onLeft, both right buttons to onRight, one call per click in
        // click order.
        assertEquals(Arrays.asList("left0", "left1", "title2", "right3", "right4"), calls);
    }

    @Test
    public void dip2pxRoundsToTheNearestPixel() {
        // 65 × 1.5 = 97.5 rounds up to 98, and both helpers give the same result.
        assertEquals(98, TitleBar.dip2px(context, 65));
        assertEquals(98, CustomToast.dip2px(context, 65));
    }
}
