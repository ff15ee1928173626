// Stand-in for an AndroidView factory lambda: builds the provider's view for a context.
package unnamed;

import android.content.Context;

public final class ContentUpdate implements Function1Like {
    public final ProviderState provider;
    public final Context context;
    public final Object modifier;
    public final int kind;

    public ContentUpdate(ProviderState provider, Context context, Object modifier, int kind) {
        this.provider = provider;
        this.context = context;
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ctx) { return provider.createView((Context) ctx); }
}
