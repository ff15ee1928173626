// Stand-in for Compose's SaverScope (canSave: the registry that validates saved values).
package unnamed;

public class SaverScope {
    public SaverScope canSave;

    public boolean canBeSaved(Object value) { return canSave == null || canSave.canBeSaved(value); }
}
