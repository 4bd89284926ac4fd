/*
 * Two static helpers: one sets whether the window's decor fits the system windows, and one returns
 * a view model's scope.
 */
package unnamed;

import android.os.Build;
import android.view.Window;

import kotlinx.coroutines.CoroutineScope;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        // Window.setDecorFitsSystemWindows exists from API 30 (R), so older releases skip the call
        // and keep their default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(fits);
        }
    }

    public static CoroutineScope viewModelScope(BaseViewModel viewModel) {
        return viewModel.viewModelScope;
    }
}
