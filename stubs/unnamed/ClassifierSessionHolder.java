// Stand-in for Compose's text-classifier session holder.
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public final class ClassifierSessionHolder {
    public Context context;
    public TextWidgetType widgetType;
    public TextClassifier classifier;
}
