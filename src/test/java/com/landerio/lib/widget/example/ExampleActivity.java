/*
 * Builds a screen whose only content is a TitleBar with a left text button, a title and a right
 * text button, and turns the two button clicks into CustomToast messages. The bar is filled,
 * styled and given its click listener before setContentView shows it. ExampleTest reads the bar
 * back from the content view and clicks its children by index.
 */
package com.landerio.lib.widget.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.landerio.lib.widget.titlebar.CustomToast;
import com.landerio.lib.widget.titlebar.TitleBar;

/** The code an app writes: a screen with a TitleBar whose buttons show CustomToasts. */
public class ExampleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the right button can be pressed, because onRight uses getInstance, which
        // CustomToastTest shows is null until the first init.
        CustomToast.init(this);

        TitleBar titleBar = new TitleBar(this);
        // These calls fix the row's child order: left text 0, title 1, right text 2.
        titleBar.addLeftTextButton();
        titleBar.addTitle();
        titleBar.addRightTextButton();
        titleBar.setLeftText("Back");
        titleBar.setTitleText("Example");
        titleBar.setRightText("Save");
        // The bar's colour setters take a colour resource id, while setBackgroundColor is the View
        // method and takes an ARGB value.
        titleBar.setLeftColor(android.R.color.white);
        titleBar.setTitleColor(android.R.color.white);
        titleBar.setRightColor(android.R.color.white);
        titleBar.setBackgroundColor(0xFF3F51B5);
        titleBar.setmOnTitlebarClickListener(new TitleBar.OnTitlebarClickListener() {
            @Override
            public void onLeft(View v) {
                CustomToast.makeText(ExampleActivity.this, "Back pressed");
            }

            @Override
            public void onTitle(View v) {
            }

            @Override
            public void onRight(View v) {
                CustomToast.getInstance().showText("Saved");
            }
        });
        // The bar becomes child 0 of android.R.id.content, where ExampleTest looks for it.
        setContentView(titleBar);
    }
}
