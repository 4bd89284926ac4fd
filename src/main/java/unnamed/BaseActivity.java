package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The screens' activity: a lifecycle scope and the view models it owns, both ended in onDestroy. */
public abstract class BaseActivity extends Activity {
    public final CoroutineScope lifecycleScope = CoroutineScopeKt.MainScope();
    public final List<BaseViewModel> viewModels = new ArrayList<>();

    @Override
    protected void onDestroy() {
        for (BaseViewModel viewModel : viewModels) {
            viewModel.clear();
        }
        CoroutineScopeKt.cancel(lifecycleScope, null);
        super.onDestroy();
    }
}
