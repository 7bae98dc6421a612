/*
 * Runs ExampleActivity through start-up under Robolectric, then clicks the left and right children
 * of the title bar's row and checks the text of the toast each click shows. shownText reads that
 * text from the R.id.tv_text view inside the toast's own view, so it depends on CustomToast
 * showing a layout with that id.
 */
package com.landerio.lib.widget.example;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landerio.lib.widget.R;
import com.landerio.lib.widget.titlebar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starts ExampleActivity, clicks the bar's left and right buttons and reads the toasts they show. */
@RunWith(RobolectricTestRunner.class)
public class ExampleTest {
    /**
     * Only the latest toast is read, so each assertion has to follow its click directly.
     */
    private static String shownText() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_text);
        return text.getText().toString();
    }

    @Test
    public void titleBarButtonsShowCustomToasts() {
        // setup() drives create, start and resume, so onCreate has built the bar and called
        // CustomToast.init before any click.
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        RelativeLayout row = ((TitleBar) content.getChildAt(0)).getmRelativeLayout();
        row.getChildAt(0).performClick();
        assertEquals("Back pressed", shownText());
        // Index 2 is the right text button; index 1 is the title, whose handler does nothing.
        row.getChildAt(2).performClick();
        assertEquals("Saved", shownText());
    }
}
