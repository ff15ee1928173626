/*
 * Routes one argument to a MainViewModel action chosen by kind and returns Unit; each case casts
 * p1 to the type its action takes.
 */
package unnamed;

import kotlin.Unit;
import android.net.Uri;

import com.mellano.companion.MainViewModel;
import com.mellano.companion.ThemeMode;

/** One-argument view-model actions: 0 select a habit, 1 theme, 2 language, 3 picked folder. */
public final class ViewModelLambda implements Function1Like {
    public final MainViewModel viewModel;
    public final int kind;

    public ViewModelLambda(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0: viewModel.selectHabit((String) p1); break;
            case 1: viewModel.setThemeMode((ThemeMode) p1); break;
            case 2: viewModel.setLanguage((AppLanguage) p1); break;
            // Every kind above 2 lands here; a null argument does nothing.
            default: if (p1 != null) viewModel.onFolderPicked((Uri) p1); break;
        }
        return Unit.INSTANCE;
    }
}
