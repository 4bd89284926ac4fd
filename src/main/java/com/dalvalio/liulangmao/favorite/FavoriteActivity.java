/*
 * Hosts the favorites screen as Compose content, laying it out edge to edge and handing
 * FavoriteContent the activity plus a lazily created view model. Key dispatch catches the back key
 * release, sets the exiting state to true and starts ExitRequestCoroutine in the lifecycle scope.
 * All other key events go to the superclass. Three kinds of runtime exception from that call are
 * caught and logged instead of crashing the activity.
 */
package com.dalvalio.liulangmao.favorite;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.NoSuchElementException;

import unnamed.BaseActivity;
import unnamed.ByteArrayUtils;
import unnamed.ComposeHost;
import unnamed.CommonHelpers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import unnamed.FavoriteActivityCompanion;
import unnamed.FavoriteContent;
import unnamed.ExitRequestCoroutine;
import unnamed.LifecycleExtensions;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.ActivityLazyInitializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.StringBuilderExtensions;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class FavoriteActivity extends BaseActivity {

    public static final FavoriteActivityCompanion Companion = new FavoriteActivityCompanion();
    /**
     * Compose snapshot state that starts false and is only ever set to true in this class. Because
     * the policy is structural equality, writing true a second time does not count as a change.
     */
    public final MutableState exiting = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final boolean dispatchKeyEvent(KeyEvent ev) {
        ByteArrayUtils.decode(new byte[]{}, new byte[]{});
        int keyCode = ev.getKeyCode();
        boolean matched = false;
        // Returned when the superclass call throws and the exception is swallowed, so a swallowed
        // failure still reports the event as consumed.
        boolean fallback = true;
        Boolean handled = null;
        // Back key release: flag the screen as exiting and hand off to a coroutine.
        if (keyCode == KeyEvent.KEYCODE_BACK && ev.getAction() == KeyEvent.ACTION_UP && !isFinishing()) {
            // Only the release is intercepted, so the back ACTION_DOWN still reaches
            // super.dispatchKeyEvent below. Once isFinishing() is true, back releases also fall
            // through to the superclass and no second coroutine is launched.
            this.exiting.setValue(Boolean.TRUE);
            BuildersKt.launch(LifecycleExtensions.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitRequestCoroutine(this, null));
            // Returning true consumes the release, so the superclass never sees it.
            return true;
        }
        // One tag is shared by all three warning logs below.
        String tag = ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        try {
            handled = super.dispatchKeyEvent(ev);
        } catch (IllegalStateException e) {
            // Known crashes from the focus subsystem are swallowed; anything else is rethrown.
            String message = e.getMessage();
            if (message == null) {
                // A null message becomes empty so that the contains checks and the concat below
                // cannot fail on null.
                message = "";
            }
            // Both substring checks are case-sensitive because ignoreCase is false. If the message
            // contains either decoded substring, the stack scan is skipped and the exception is
            // logged.
            if (!StringsKt.contains(message,
                    ByteArrayUtils.decode(new byte[]{},
                    new byte[]{}), false) && !StringsKt.contains(message,
                    ByteArrayUtils.decode(new byte[]{},
                    new byte[]{}), false)) {
                StackTraceElement[] stackTrace = e.getStackTrace();
                ByteArrayUtils.decode(new byte[]{}, new byte[]{});
                // The scan stops at the first frame whose class name contains the decoded
                // substring. With an empty stack trace, matched stays false and the exception is
                // rethrown.
                for (StackTraceElement element : stackTrace) {
                    String className = element.getClassName();
                    ByteArrayUtils.decode(new byte[]{},
                            new byte[]{});
                    if (StringsKt.contains(className,
                            ByteArrayUtils.decode(new byte[]{},
                            new byte[]{}), false)) {
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    throw e;
                }
            }
            // This line is reached only if the message matched or a stack frame matched. Here
            // handled is still null, so the method returns fallback (true).
            Log.w(tag, "Swallowed focus subsystem crash: ".concat(message));
        } catch (IndexOutOfBoundsException e) {
            // IndexOutOfBoundsException and NoSuchElementException are swallowed unconditionally,
            // and their message, which may be null, is logged as is.
            StringBuilderExtensions.logWarning("Swallowed IOOBE on input path: ", e.getMessage(), tag);
        } catch (NoSuchElementException e) {
            StringBuilderExtensions.logWarning("Swallowed NoSuchElement on input path: ", e.getMessage(), tag);
        }
        // Example: if super returns false, the result is false. If super threw and the exception
        // was swallowed, handled is null and the result is true.
        return handled != null ? handled.booleanValue() : fallback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false lets the content extend under the system bars rather than being inset by
        // the window.
        CommonHelpers.setDecorFitsSystemWindows(getWindow(), false);
        // The view model is not created here. It is built on first access to the Lazy, and because
        // the mode is NONE there is no locking, so it should only be read from one thread.
        Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityLazyInitializer(this, null, 3));
        // The composable receives the activity and the still-unresolved Lazy, so the view model is
        // first created when the content reads it.
        ComposeHost.setContent(this, ComposableLambdaKt.composableLambdaInstance(-566871082, true, new FavoriteContent(this, viewModelLazy, 1)));
    }
}
