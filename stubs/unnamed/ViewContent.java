// Stand-in for Compose's ProvideAndroidCompositionLocals (the host's platform locals around the content).
package unnamed;

public final class ViewContent {
    public final Object holder;

    public ViewContent(Object holder) {
        this.holder = holder;
    }

    public void compose(ComposeHostView owner, ComposableBlock content, Composer composer, int changed) {
        new ComposeLambdaWrapper(owner, this, content).invoke(composer, changed);
    }
}
