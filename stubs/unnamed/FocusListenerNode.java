// Stand-in for Compose's FocusEventModifierNode.
package unnamed;

public interface FocusListenerNode {
    void onFocusEvent(FocusStatus status);
}
