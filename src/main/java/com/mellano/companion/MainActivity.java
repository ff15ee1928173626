/*
 * Sets up the app's single activity: on creation it moves a stored language preference into the
 * per-app locales once, installs the splash screen, applies edge-to-edge system bar styling,
 * obtains the shared MainViewModel and shows the Compose content. The order in onCreate matters:
 * the locale migration and splash installation run before super.onCreate, the bar styling and view
 * model come after it, and the content is set last. A flag in the "locale-migration" preferences
 * keeps the migration from running again once done, and the static EdgeToEdge.impl caches the
 * SDK-specific bar helper across activity instances.
 */
package com.mellano.companion;

import android.app.LocaleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.AppLanguage;
import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.Checks;
import unnamed.ColorSchemeApplier;
import unnamed.ColorSchemeProbeView;
import unnamed.ComposableLambda;
import unnamed.ComposeLayout;
import unnamed.ComposeView;
import unnamed.ContentFunction;
import unnamed.ContextProvider;
import unnamed.CreateListener;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImpl29;
import unnamed.EdgeToEdgeImpl30;
import unnamed.EdgeToEdgeImpl35;
import unnamed.Failure;
import unnamed.IndexedLambda;
import unnamed.LifecycleEventHandler;
import unnamed.PreferencesUtils;
import unnamed.SavedStateProvider;
import unnamed.SessionDatabase;
import unnamed.StringUtils;
import unnamed.SystemBarController;
import unnamed.SystemBarStyle;
import androidx.lifecycle.ViewModelStore;

public final class MainActivity extends ComponentActivity {
    public static final int STABLE_FLAG;
    public boolean recreateLocale;

    static {
        STABLE_FLAG = 0;
    }

    public MainActivity() {
        // Registered in the constructor so the saved-state provider and the context listener are
        // in place before any creation callback runs.
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new SavedStateProvider(this));
        addOnContextAvailableListener(new ContextProvider(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int sdk = Build.VERSION.SDK_INT;
        // Installed before super.onCreate, where the splash screen library expects it, and kept so
        // its keep-on-screen condition can be set afterwards.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        // One-time move of the stored language choice into the per-app locales,
        // done only while no app locale is set yet.
        SharedPreferences prefs = getSharedPreferences("locale-migration", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("complete", false)) {
            String appLocales;
            // From Android 13 the platform LocaleManager holds the app locales; a missing service
            // or a null list is treated as an empty tag string, so the blank check below still
            // applies.
            if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                LocaleManager localeManager = getSystemService(LocaleManager.class);
                LocaleList applicationLocales;
                if (localeManager != null && (applicationLocales = localeManager.getApplicationLocales()) != null) {
                    appLocales = applicationLocales.toLanguageTags();
                } else {
                    appLocales = null;
                }
                if (appLocales == null) {
                    appLocales = "";
                }
            } else {
                appLocales = AppCompatDelegate.getApplicationLocales().toLanguageTags();
            }
            // Only a blank tag string means no app locale was chosen yet. An existing choice is
            // left untouched, though the migration is still marked complete.
            if (StringUtils.isBlank(appLocales)) {
                SharedPreferences sharedPreferences = getSharedPreferences("temperans-health-connect", Context.MODE_PRIVATE);
                new SessionDatabase(this, "habit-sessions.db", null, 1);
                AppLanguage defaultLanguage = PreferencesUtils.defaultLanguage();
                String stored = sharedPreferences.getString("language", defaultLanguage.name());
                String languageName = stored == null ? defaultLanguage.name() : stored;
                Object result;
                // valueOf throws for a name that is not an AppLanguage constant; the exception is
                // caught and kept as a Failure instead of propagating.
                try {
                    result = AppLanguage.valueOf(languageName);
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                // Example: a stored name that matches no constant leaves result as a Failure, so
                // the default language is used and its locales are applied.
                AppCompatDelegate.setApplicationLocales(PreferencesUtils.toLocales((AppLanguage) (!(result instanceof Failure) ? result : defaultLanguage)));
            }
            // Written with apply, so the flag is saved asynchronously; every path through the
            // migration reaches this point and marks it done.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("complete", true);
            editor.apply();
        }
        super.onCreate(savedInstanceState);
        splashScreen.setKeepOnScreenCondition(new CreateListener(this));
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, new IndexedLambda(17));
        SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeToEdge.LIGHT_SCRIM, EdgeToEdge.DARK_SCRIM, new IndexedLambda(17));
        View view = getWindow().getDecorView();
        // The helper is chosen once and cached in EdgeToEdge.impl for later activities. Example:
        // SDK 31 is below 35 but at least 30, so EdgeToEdgeImpl30 is picked.
        EdgeToEdgeImpl impl = EdgeToEdge.impl;
        if (impl == null) {
            int version = Build.VERSION.SDK_INT;
            if (version >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                impl = new EdgeToEdgeImpl35();
            } else if (version >= Build.VERSION_CODES.R) {
                impl = new EdgeToEdgeImpl30();
            } else if (version >= Build.VERSION_CODES.Q) {
                impl = new EdgeToEdgeImpl29();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            EdgeToEdge.impl = impl;
        }
        SystemBarController systemBarStyleApiHelper = impl;
        ColorSchemeApplier runnable = new ColorSchemeApplier(systemBarStyleApiHelper, statusBarStyle, navigationBarStyle, this, view);
        ViewGroup group = (ViewGroup) view;
        // Adds the probe view unless a child tagged with a controller is already present
        int index = 0;
        while (true) {
            // Reaching the end of the children without finding a tagged one is the only path that
            // creates a probe, so a decor view that already carries one is never given a second.
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View probeView = new ColorSchemeProbeView(runnable, context);
                probeView.setTag(systemBarStyleApiHelper);
                // The probe takes no space and never draws.
                probeView.setVisibility(View.GONE);
                probeView.setWillNotDraw(true);
                group.addView(probeView);
                break;
            }
            int next = index + 1;
            View child = group.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof SystemBarController) {
                break;
            }
            index = next;
        }
        // Applies the bar styles once right away, and then the helper styles the window itself.
        runnable.run();
        Window window = getWindow();
        systemBarStyleApiHelper.apply(window);
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // Uses the same key form as ViewModelProvider's default lookup, so any other default
            // lookup of MainViewModel in this store gets the same instance.
            MainViewModel viewModel = (MainViewModel) provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), MainViewModel.class);
            getLifecycle().addObserver(new LifecycleEventHandler(0, viewModel));
            ComposableLambda composableLambdaInstance = new ComposableLambda(-148099193, new ContentFunction(18, viewModel, this), true);
            // Looks at the first child of the content frame; a ComposeView there is reused by
            // replacing its content, and onCreate returns without setting a new content view.
            View existingView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
            ComposeView existingComposeView;
            if (existingView instanceof ComposeView) {
                existingComposeView = (ComposeView) existingView;
            } else {
                existingComposeView = null;
            }
            if (existingComposeView != null) {
                existingComposeView.setParentCompositionContext(null);
                existingComposeView.setContent(composableLambdaInstance);
                return;
            }
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambdaInstance);
            View decorView = getWindow().getDecorView();
            // Each owner tag is set only when none is found, so owners already attached to the
            // decor view are kept; the Compose view finds its lifecycle, view-model-store and
            // saved-state owners through these.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, ComposeLayout.LAYOUT_PARAMS);
            return;
        }
        // Reached only when the class has no qualified name, which is the case for local and
        // anonymous classes.
        Checks.fail("Local and anonymous classes can not be ViewModels");
    }
}
