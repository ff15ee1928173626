// Stand-in for Kotlin's Result checks and Compose's state factories (mutableStateOf, collectAsState, rememberUpdatedState).
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class ResultChecks {
    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static Object failure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    public static MutableStateCell mutableStateOf(Object value) { return new MutableStateCell(value); }

    public static MutableStateCell mutableOf(Object value) { return new MutableStateCell(value); }

    public static MutableStateCell stateOf(Object value) { return new MutableStateCell(value); }

    public static MutableStateCell remember(Object value, Composer composer) {
        Object v = composer.rememberedValue();
        if (v == ComposerEmpties.EMPTY) composer.updateRememberedValue(v = new MutableStateCell(value));
        return (MutableStateCell) v;
    }

    public static MutableStateCell rememberUpdated(Object value, Composer composer) {
        MutableStateCell cell = remember(value, composer);
        cell.setValue(value);
        return cell;
    }

    public static MutableStateCell collectAsState(StateFlow<?> flow, Composer composer) {
        Object v = composer.rememberedValue();
        if (!(v instanceof FlowCell) || ((FlowCell) v).flow != flow) composer.updateRememberedValue(v = new FlowCell(flow));
        return (FlowCell) v;
    }

    public static Object resolve(Source source) { return source; }
}
