/*
 * Checks that CustomToast keeps the instance made by its first init, and that both showText and
 * makeText show a short toast at the top of the screen with its text in R.id.tv_text. The y offset
 * is given in dp and converted with rounding: 65 × 1.5 = 97.5 becomes 98, and 55 × 1.5 = 82.5
 * becomes 83. assertShown checks text, gravity, offset and duration on whichever toast was shown
 * last.
 */
package com.landerio.lib.widget.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.landerio.lib.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Density 1.5 (hdpi): 65dp is 98px, 55dp is 83px. Each test class runs in a JVM of its own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class CustomToastTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void assertShown(String text, int yOffset) {
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(text, ((TextView) toast.getView().findViewById(R.id.tv_text)).getText().toString());
        assertEquals(Gravity.TOP, toast.getGravity());
        assertEquals(yOffset, toast.getYOffset());
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
    }

    @Test
    public void instanceExistsFromTheFirstInitAndShowsTextAt65dp() {
        // The instance is null until init is first called in this JVM.
        assertNull(CustomToast.getInstance());
        CustomToast.init(context);
        CustomToast first = CustomToast.getInstance();
        // A second init with a different Context keeps the first instance instead of replacing it.
        CustomToast.init(new ContextWrapper(context));
        assertSame(first, CustomToast.getInstance());

        first.showText("Saved");
        assertShown("Saved", 98);
    }

    @Test
    public void makeTextShowsTheSameToastAt55dp() {
        // makeText takes the context directly and uses a smaller offset than showText: 83 here
        // against 98.
        CustomToast.makeText(context, "Sent");
        assertShown("Sent", 83);
    }
}
