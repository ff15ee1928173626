// Stand-in for Compose's text widget type (edit text, text view).
package unnamed;

public enum TextWidgetType {
    EDIT_TEXT,
    TEXT_VIEW
}
