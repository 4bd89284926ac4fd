/*
 * Hosts the search screen. onCreate reads a keyword from the launching intent and closes the
 * activity when that keyword is missing or blank. Otherwise it sets Compose content backed by a
 * view model that is created lazily from the keyword. dispatchKeyEvent takes over a released back
 * key: it raises the exitRequested state and starts an exit coroutine instead of finishing at
 * once. All other key events go through the base dispatch, which is wrapped so that chosen runtime
 * exceptions on the input path are logged and treated as consumed rather than crashing the
 * activity.
 */
package com.dalvalio.liulangmao.search;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.NoSuchElementException;

import unnamed.ActivityLazyInitializer;
import unnamed.BaseActivity;
import unnamed.ByteArrayUtils;
import unnamed.ComposeHost;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ExitRequestCoroutine;
import unnamed.KeywordHolder;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LifecycleExtensions;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import unnamed.SearchActivityCompanion;
import unnamed.SearchActivityContent;
import unnamed.CommonHelpers;
import unnamed.StringBuilderExtensions;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class SearchActivity extends BaseActivity {
    public static final SearchActivityCompanion Companion = new SearchActivityCompanion();
    /**
     * Snapshot state that the Compose content can observe. It flips to true on back release, and
     * under structural equality a second write of TRUE does not notify observers again.
     */
    public final MutableState exitRequested = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        ByteArrayUtils.decode(new byte[]{}, new byte[]{});
        int keyCode = event.getKeyCode();
        boolean matched = false;
        boolean handled = true;
        Boolean result = null;
        // 返回键抬起时标记退出并启动退场协程
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !isFinishing()) {
            // The isFinishing guard means a back release that arrives after finish() falls through
            // to normal dispatch instead of launching another exit coroutine.
            this.exitRequested.setValue(Boolean.TRUE);
            // The coroutine lives in the lifecycle scope, so it is cancelled if the activity is
            // destroyed first. Returning true stops the base class from also acting on this back
            // event.
            BuildersKt.launch(LifecycleExtensions.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitRequestCoroutine(this, null));
            return true;
        }
        // Log tag shared by the three warning paths below.
        String tag = ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        try {
            // result stays null only when dispatch throws one of the caught exceptions, and the
            // method then reports the event as handled.
            result = super.dispatchKeyEvent(event);
        } catch (IllegalStateException e) {
            // A null message becomes empty so the substring checks below still run.
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            // 仅吞掉已知的焦点相关异常，其余照常抛出
            if (!StringsKt.contains(message,
                    ByteArrayUtils.decode(new byte[]{},
                    new byte[]{}), false) && !StringsKt.contains(message,
                    ByteArrayUtils.decode(new byte[]{},
                    new byte[]{}), false)) {
                // If neither message marker matched, the exception is still swallowed when any
                // stack frame's class name contains the decoded marker. If no frame matches, it is
                // rethrown unchanged.
                StackTraceElement[] stackTrace = e.getStackTrace();
                ByteArrayUtils.decode(new byte[]{},
                        new byte[]{});
                for (StackTraceElement element : stackTrace) {
                    String className = element.getClassName();
                    ByteArrayUtils.decode(new byte[]{},
                            new byte[]{});
                    if (StringsKt.contains(className,
                            ByteArrayUtils.decode(new byte[]{}, new byte[]{}), false)) {
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    throw e;
                }
            }
            // Reached both when a message marker matched and when a stack frame matched.
            Log.w(tag, "Swallowed focus subsystem crash: ".concat(message));
        } catch (IndexOutOfBoundsException e) {
            // Index and no-such-element failures raised by dispatch are always logged and
            // swallowed, with no filtering by message.
            StringBuilderExtensions.logWarning("Swallowed IOOBE on input path: ", e.getMessage(), tag);
        } catch (NoSuchElementException e) {
            StringBuilderExtensions.logWarning("Swallowed NoSuchElement on input path: ", e.getMessage(), tag);
        }
        // For example, a swallowed exception leaves result null, so this returns true and the
        // event counts as consumed.
        return result != null ? result.booleanValue() : handled;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonHelpers.setDecorFitsSystemWindows(getWindow(), false);
        String keyword = getIntent()
                .getStringExtra(ByteArrayUtils.decode(new byte[]{},
                new byte[]{}));
        // A keyword made only of spaces also closes the activity. The return keeps setContent from
        // running on a finishing activity.
        if (keyword == null || StringsKt.isBlank(keyword)) {
            finish();
            return;
        }
        KeywordHolder keywordHolder = new KeywordHolder(keyword, 1);
        // With LazyThreadSafetyMode.NONE the initializer runs on first read with no locking, so
        // that first read must happen on one thread.
        Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityLazyInitializer(this, keywordHolder, 9));
        ComposeHost.setContent(this, ComposableLambdaKt.composableLambdaInstance(-830673526, true, new SearchActivityContent(this, viewModelLazy, 1)));
    }
}
