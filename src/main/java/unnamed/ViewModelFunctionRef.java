/*
 * A bound reference on a MainViewModel whose invoke casts its one argument and routes it by label:
 * 18 to updateHabits, 19 to toggleQuote, 20 to setAutoExportEnabled, and every other label to
 * toggleMetric; each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import com.mellano.companion.MainViewModel;

import java.util.List;

/** Bound reference to a one-argument MainViewModel method, chosen by label. */
public final class ViewModelFunctionRef extends BoundFunctionReference implements Function1Like, FunctionAdapter {
    public final int label;
    public final String name;

    public ViewModelFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int label) {
        super(arity, flags, owner, receiver, name, signature);
        this.name = name;
        this.label = label;
    }

    /**
     * A call without an argument always throws, naming the method.
     */
    @Override
    public Object invokeSuspend() { throw new UnsupportedOperationException(name + " takes one argument"); }

    @Override
    public Object invoke(Object p1) {
        MainViewModel viewModel = (MainViewModel) target;
        switch (label) {
            case 18: viewModel.updateHabits((List) p1); break;
            case 19: viewModel.toggleQuote((Boolean) p1); break;
            case 20: viewModel.setAutoExportEnabled((Boolean) p1); break;
            // Any unlisted label lands here, so p1 must then be a String or the cast fails.
            default: viewModel.toggleMetric((String) p1); break;
        }
        return Unit.INSTANCE;
    }
}
