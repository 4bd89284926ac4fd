package unnamed;

/*
 * Stand-in for Compose UI's setContent (Compose UI is served only as an AAR). It composes with the real
 * Compose runtime over plain Android Views and offers the few node emitters the screens call: a line of
 * text, a clickable line and a vertical list. It measures and draws nothing itself.
 */

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ComposeHost {
    private ComposeHost() {
    }

    /**
     * Unlike Compose UI's setContent, which reuses a ComposeView already set as the content and
     * times frames with Choreographer, each call here builds a new ScrollView with a LinearLayout,
     * a new Recomposer, and a frame clock that sends each frame on the next main-looper post.
     */
    public static void setContent(Activity activity, Function2 content) {
        Handler main = new Handler(Looper.getMainLooper());
        BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
        clock[0] = new BroadcastFrameClock(() -> {
            main.post(() -> clock[0].sendFrame(System.nanoTime()));
            return Unit.INSTANCE;
        });
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(clock[0]));
        Recomposer recomposer = new Recomposer(scope.getCoroutineContext());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> recomposer.runRecomposeAndApplyChanges(c));
        boolean[] applyPosted = new boolean[1];
        // Compose UI registers its global write observer only once per process, whereas every
        // setContent call here adds another one.
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (!applyPosted[0]) {
                applyPosted[0] = true;
                main.post(() -> {
                    applyPosted[0] = false;
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return Unit.INSTANCE;
        });
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(root);
        activity.setContentView(scroll);
        Composition composition = CompositionKt.Composition(new ViewApplier(root), recomposer);
        composition.setContent(content);
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityDestroyed(Activity destroyed) {
                composition.dispose();
                recomposer.cancel();
                CoroutineScopeKt.cancel(scope, null);
            }
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
    }

    /** A line of text. */
    public static void text(Composer composer, Context context, String text) {
        node(composer, () -> new TextView(context), text, null, null);
    }

    /** A line of text that runs onClick when clicked. */
    public static void clickable(Composer composer, Context context, String text, Function0 onClick) {
        node(composer, () -> new TextView(context), text, onClick, null);
    }

    /** A vertical list holding what content emits. */
    public static void column(Composer composer, Context context, Function2 content) {
        node(composer, () -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            return layout;
        }, null, null, content);
    }

    private static void node(Composer composer, Function0 factory, String text, Function0 onClick, Function2 content) {
        composer.startReplaceGroup(text != null ? 1 : 2);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        if (text != null) {
            composer.apply(text, (Function2<TextView, String, Unit>) (view, value) -> {
                view.setText(value);
                return Unit.INSTANCE;
            });
            composer.apply(onClick, (Function2<TextView, Function0, Unit>) (view, value) -> {
                view.setOnClickListener(value == null ? null : v -> value.invoke());
                return Unit.INSTANCE;
            });
        }
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    private static final class ViewApplier extends AbstractApplier<View> {
        ViewApplier(ViewGroup root) {
            super(root);
        }

        @Override
        public void insertTopDown(int index, View instance) {
        }

        @Override
        public void insertBottomUp(int index, View instance) {
            ((ViewGroup) getCurrent()).addView(instance, index);
        }

        @Override
        public void remove(int index, int count) {
            ((ViewGroup) getCurrent()).removeViews(index, count);
        }

        @Override
        public void move(int from, int to, int count) {
            ViewGroup group = (ViewGroup) getCurrent();
            for (int i = 0; i < count; i++) {
                View view = group.getChildAt(from);
                group.removeViewAt(from);
                group.addView(view, from > to ? to + i : to - 1);
            }
        }

        @Override
        protected void onClear() {
            ((ViewGroup) getRoot()).removeAllViews();
        }
    }
}
