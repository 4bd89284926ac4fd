/*
 * Hosts the webcam home screen in Compose and filters key input before it reaches the view tree.
 * onCreate draws the window edge to edge and sets the content, passing a view model that is
 * created lazily on first use. dispatchKeyEvent makes Back and Escape need a second press within
 * two seconds, and it absorbs a few known exceptions thrown while focus and input are handled.
 */
package com.dalvalio.liulangmao.webcam;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.NoSuchElementException;

import unnamed.StringBuilderExtensions;
import unnamed.BaseActivity;
import unnamed.ComposeHost;
import kotlin.text.StringsKt;
import unnamed.CommonHelpers;
import unnamed.WebcamHomeActivityCompanion;
import kotlin.LazyKt;
import unnamed.WebcamHomeContent;
import unnamed.Toasts;
import unnamed.ActivityLazyInitializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

@StabilityInferred(parameters = 0)
public final class WebcamHomeActivity extends BaseActivity {
    /**
     * Time in milliseconds of the last Back or Escape press that showed the warning. It starts at
     * 0, so the first press always shows the warning.
     */
    public long lastBackPressTime;
    public static final WebcamHomeActivityCompanion Companion;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Back or Escape must be pressed twice within two seconds to leave
        if (event.getAction() == KeyEvent.ACTION_DOWN && ((event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE))) {
            long now = System.currentTimeMillis();
            // Example: after a press at t, a second press at t+1500 ms goes on to the default
            // handling, while one at t+2500 ms counts as a new first press.
            if (now - this.lastBackPressTime < 2000L) {
                return super.dispatchKeyEvent(event);
            }
            this.lastBackPressTime = now;
            Toasts.show("再按一次返回主页", false);
            // The first press is consumed, so it never reaches the default handling. Key-up events
            // skip this branch and go to the normal path below.
            return true;
        }
        Boolean handled;
        try {
            handled = super.dispatchKeyEvent(event);
        }
        catch (IllegalStateException illegalStateException) {
            // Known Compose focus crashes are swallowed, anything else is rethrown
            String message = illegalStateException.getMessage();
            if (message == null) {
                message = "";
            }
            if (!StringsKt.contains(message, "unattached node", false)
                    && !StringsKt.contains(message, "FocusRequester is not initialized", false)) {
                // A message that matches neither text is still swallowed when any stack frame
                // comes from the lazy layout beyond-bounds modifier class.
                boolean fromBeyondBounds = false;
                for (StackTraceElement element : illegalStateException.getStackTrace()) {
                    if (StringsKt.contains(element.getClassName(), "LazyLayoutBeyondBoundsModifierLocal", false)) {
                        fromBeyondBounds = true;
                        break;
                    }
                }
                if (!fromBeyondBounds) throw illegalStateException;
            }
            Log.w("WebcamHomeActivity", "Swallowed focus subsystem crash: ".concat(message));
            handled = null;
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            StringBuilderExtensions.logWarning("Swallowed IOOBE on input path: ", indexOutOfBoundsException.getMessage(), "WebcamHomeActivity");
            handled = null;
        }
        catch (NoSuchElementException noSuchElementException) {
            StringBuilderExtensions.logWarning("Swallowed NoSuchElement on input path: ", noSuchElementException.getMessage(), "WebcamHomeActivity");
            handled = null;
        }
        // A swallowed exception reports the event as handled.
        if (handled == null) return true;
        return handled;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonHelpers.setDecorFitsSystemWindows(this.getWindow(), false);
        // LazyThreadSafetyMode.NONE skips locking, so the lazy view model must only be touched on
        // the thread that runs this content.
        Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityLazyInitializer(this, null, 11));
        ComposeHost.setContent(this, ComposableLambdaKt.composableLambdaInstance(1798611991, true, new WebcamHomeContent(viewModelLazy, this, 2)));
    }

    static {
        Companion = new WebcamHomeActivityCompanion();
    }
}
