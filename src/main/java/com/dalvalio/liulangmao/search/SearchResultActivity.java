/*
 * Hosts the search result screen for a keyword together with a source key, both read as intent
 * extras. onCreate shows Compose content only when both extras are present and non-blank; in every
 * other case it calls finish(). The content gets a lazily created view model built from the pair.
 * Back handling and exception filtering in dispatchKeyEvent follow the same pattern as the search
 * screen: a back release sets exitRequested and launches an exit coroutine, and the base dispatch
 * is wrapped so listed exceptions are logged and consumed.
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
import unnamed.KeywordPair;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LifecycleExtensions;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import unnamed.SearchResultActivityCompanion;
import unnamed.SearchResultContent;
import unnamed.CommonHelpers;
import unnamed.StringBuilderExtensions;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class SearchResultActivity extends BaseActivity {
    public static final SearchResultActivityCompanion Companion = new SearchResultActivityCompanion();
    /**
     * Observable exit flag, false until the first back release that is handled while the activity
     * is not finishing.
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
            // Setting the flag before launching means the coroutine and any observers already see
            // true when they run. Returning true keeps the framework from also handling this back
            // event.
            this.exitRequested.setValue(Boolean.TRUE);
            BuildersKt.launch(LifecycleExtensions.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitRequestCoroutine(this, null));
            return true;
        }
        // Log tag for the swallowed-exception warnings.
        String tag = ByteArrayUtils.decode(new byte[]{}, new byte[]{});
        try {
            // If this throws a swallowed exception, result stays null and the method falls back to
            // returning true.
            result = super.dispatchKeyEvent(event);
        } catch (IllegalStateException e) {
            // Replacing a null message with an empty one lets the contains checks proceed without
            // failing.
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
                // Fallback check when no message marker matched: a stack frame whose class name
                // contains the marker also makes the exception swallowable. Without such a frame
                // it is rethrown.
                StackTraceElement[] stackTrace = e.getStackTrace();
                ByteArrayUtils.decode(new byte[]{},
                        new byte[]{});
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
            // Logs every swallowed IllegalStateException, whichever check accepted it.
            Log.w(tag, "Swallowed focus subsystem crash: ".concat(message));
        } catch (IndexOutOfBoundsException e) {
            // These two exception types are swallowed unconditionally, whatever their message.
            StringBuilderExtensions.logWarning("Swallowed IOOBE on input path: ", e.getMessage(), tag);
        } catch (NoSuchElementException e) {
            StringBuilderExtensions.logWarning("Swallowed NoSuchElement on input path: ", e.getMessage(), tag);
        }
        // null means an exception was swallowed, and the event is then reported as consumed.
        return result != null ? result.booleanValue() : handled;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonHelpers.setDecorFitsSystemWindows(getWindow(), false);
        String keyword = getIntent()
                .getStringExtra(ByteArrayUtils.decode(new byte[]{}, new byte[]{}));
        // Second required extra, checked for blankness together with the keyword below.
        String sourceKey = getIntent()
                .getStringExtra(ByteArrayUtils.decode(new byte[]{},
                new byte[]{}));
        // 两个参数都非空白时才展示结果页，否则直接关闭
        if (keyword != null && !StringsKt.isBlank(keyword)
                && sourceKey != null && !StringsKt.isBlank(sourceKey)) {
            KeywordPair keywordPair = new KeywordPair(keyword, sourceKey, 1);
            // The view model is built on first access, without synchronization, from the keyword
            // and source pair.
            Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityLazyInitializer(this, keywordPair, 10));
            ComposeHost.setContent(this, ComposableLambdaKt.composableLambdaInstance(-1196591702, true, new SearchResultContent(this, viewModelLazy, 1)));
            return;
        }
        // Reached when either extra is null or only whitespace, for example a valid keyword with
        // an empty source key.
        finish();
    }
}
