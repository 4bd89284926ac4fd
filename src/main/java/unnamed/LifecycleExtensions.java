/*
 * Static accessor for an activity's lifecycleScope, the scope that BaseActivity cancels in
 * onDestroy.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleExtensions {
    private LifecycleExtensions() {
    }

    public static CoroutineScope lifecycleScope(BaseActivity activity) {
        return activity.lifecycleScope;
    }
}
