/*
 * Shows short toasts built from the default_toast layout with the given text, placed near the top
 * of the screen. init creates one process-wide instance, and getInstance returns it; that
 * instance's showText uses the context stored at creation. The static makeText instead takes a
 * context on each call. Both convert their top offset from dp to pixels with dip2px.
 */
package com.landerio.lib.widget.titlebar;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.landerio.lib.widget.R;

public class CustomToast {
    private Context context;
    public CustomToast(Context context) {
        this.context = context;
    }

    private static CustomToast INSTANCE = null;


    /**
     * Only the first call stores a context, and later calls keep the existing instance.
     * getInstance returns null until this has run.
     */
    public static void init(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new CustomToast(context);
        }
    }


    public static CustomToast getInstance() {
        return INSTANCE;
    }




    public void showText(String text) {
        //获取LayoutInflater对象
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //由layout文件创建一个View对象
        View layout = inflater.inflate(R.layout.default_toast, null);

        TextView tv = layout.findViewById(R.id.tv_text);
        tv.setText(text);
        Toast toast = new Toast(context);
        // The toast sits 65dp below the top, while makeText places it 55dp below the top.
        toast.setGravity(Gravity.TOP, 0, dip2px(context, 65));
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void    makeText(Context context, String text)
    {

        //获取LayoutInflater对象
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //由layout文件创建一个View对象
        View layout = inflater.inflate(R.layout.default_toast, null);
        TextView tv = layout.findViewById(R.id.tv_text);
        tv.setText(text);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP, 0,dip2px(context, 55));
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 65dp gives 178.75 + 0.5 = 179.25, which is
     * truncated to 179.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
