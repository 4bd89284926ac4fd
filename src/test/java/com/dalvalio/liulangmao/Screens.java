/*
 * Test helper that reads an activity's text by walking the view tree under the content root. It
 * also drives Robolectric's paused main looper until a condition holds. lines returns every
 * TextView's text in depth-first order, and line returns the first TextView whose text matches
 * exactly.
 */
package com.dalvalio.liulangmao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helper: what a screen shows, and waiting on the main looper. */
final class Screens {
    private Screens() {
    }

    static List<String> lines(Activity activity) {
        List<String> lines = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), lines);
        return lines;
    }

    static TextView line(Activity activity, String text) {
        return find(activity.findViewById(android.R.id.content), text);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds, each advancing the looper 20 ms of fake time and sleeping 10 ms of
        // real time, so work on background threads can post back. The condition is checked before
        // each round. A timeout throws nothing, so the caller's assertion reports the failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // A final idle runs tasks that are already due, so the tree reflects the last posted
        // updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<String> lines) {
        // Only TextViews add text; other leaf views add nothing.
        if (view instanceof TextView) {
            lines.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no TextView in this subtree matches.
        return null;
    }
}
