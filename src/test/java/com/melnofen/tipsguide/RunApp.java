/*
 * Works only when the launcher starts another activity and that one is an AppCompatActivity with
 * an action bar and an R.id.rv1 list; otherwise it stops with a null or cast error. The printed
 * text comes from the laid-out rows only, joined per row without separators.
 */
package com.melnofen.tipsguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app on the Robolectric host, as `mvn test -Dtest=RunApp` (the test
 * command skips it). Starts the launcher activity that the manifest names, follows the activity
 * that it opens, and prints that screen: the activity, its action-bar title and each row's text.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // resolveActivity returns null when no activity matches the launcher intent, and this line
        // would then throw a NullPointerException.
        String launcher = context.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        System.out.println("Launcher activity: " + launcher);
        // The resolved class name is loaded by reflection, so whichever activity the manifest
        // marks as launcher is run.
        Activity first = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), main).setup().get();

        // Null if the launcher started nothing, and the next line would then fail.
        Intent next = shadowOf(first).getNextStartedActivity();
        AppCompatActivity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(AppCompatActivity.class), next).setup().get();
        // Lets the RecyclerView lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Opened: " + screen.getClass().getName());
        System.out.println("Title: " + screen.getSupportActionBar().getTitle());
        RecyclerView rows = screen.findViewById(R.id.rv1);
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("Row " + i + ": " + texts(rows.getChildAt(i)));
        }
    }

    /**
     * A TextView gives its own text, and a group joins its children's texts depth-first with no
     * separator, so a row with an icon and "Today Match" prints "Today Match"; any other view
     * gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
