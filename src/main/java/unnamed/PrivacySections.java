/*
 * Builds the privacy page's three sections as cached composable lambdas, each composing a bold
 * title followed by body text taken from string resources.
 */
package unnamed;

import kotlin.Unit;
import com.mellano.companion.R;

/** The three cards of the privacy page: where data is kept, what Health Connect access means, where exports go. */
public final class PrivacySections {
    public static final ComposableLambda firstSection = section(1, R.string.privacy_local_title, R.string.privacy_local_body);
    public static final ComposableLambda secondSection = section(2, R.string.privacy_health_title, R.string.privacy_health_body);
    public static final ComposableLambda thirdSection = section(3, R.string.privacy_export_title, R.string.privacy_export_body);

    static ComposableLambda section(int key, int titleRes, int bodyRes) {
        // Keys are -1310720 minus the section number, e.g. -1310721 for the first, so each
        // section's lambda has its own key; the strings are resolved when the lambda composes, not
        // when it is built.
        return Composables.composableLambdaInstance(-1310720 - key, false, (TriArgFunction) (scope, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            TextComposables.text(LayoutHelpers.stringResource(titleRes, composer), null, 0L, 0L, null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131038);
            TextComposables.text(LayoutHelpers.stringResource(bodyRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        });
    }
}
