package unnamed;

/** A state cell handed to a screen's callbacks (the ui state, or the settings screen's visibility). */
public final class StateFlowHolder {
    public final MutableStateCell cell;

    public StateFlowHolder(MutableStateCell cell) { this.cell = cell; }

    /**
     * Reads and writes go straight through to the shared cell, so every holder of that cell sees
     * the same value.
     */
    public Object getValue() { return cell.getValue(); }

    public void setValue(Object value) { cell.setValue(value); }
}
