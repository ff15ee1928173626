// Stand-in for Compose's Composer.
package unnamed;

import android.view.View;
import java.util.HashMap;
import java.util.Objects;

public class Composer {
    /**
     * Starts true and nothing in this class clears it, whereas in Compose it is true only while
     * new groups are being inserted.
     */
    public boolean inserting = true;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public final ComposeView root;
    public CompositionLocals locals;
    final HashMap<String, Object> oldSlots;
    final HashMap<String, Object> newSlots = new HashMap<>();
    Frame frame;
    String lastSlot;

    static final class Frame {
        final Frame parent;
        final String id;
        UiLayoutNode node;
        final boolean isNode;
        int rem;
        final HashMap<Object, Integer> keys = new HashMap<>();

        Frame(Frame parent, String id, UiLayoutNode node, boolean isNode) {
            this.parent = parent;
            this.id = id;
            this.node = node;
            this.isNode = isNode;
        }
    }

    public Composer(ComposeView root) {
        this.root = root;
        this.oldSlots = root == null ? new HashMap<>() : root.slots;
        this.locals = root == null ? CompositionLocals.EMPTY : root.rootLocals();
        this.frame = new Frame(null, "", root == null ? null : root.rootNode, true);
    }

    /**
     * The key hash is the string hash of the slash-separated path, not Compose's rolling compound
     * key hash.
     */
    public final void start(Object key, boolean isNode) {
        Integer n = frame.keys.get(key);
        frame.keys.put(key, n == null ? 1 : n + 1);
        String id = frame.id + "/" + key + "." + (n == null ? 0 : n);
        frame = new Frame(frame, id, isNode ? null : frame.node, isNode);
        compoundKeyHash = compositeKeyHash = id.hashCode();
    }

    public final void end(boolean isNode) {
        if (frame.isNode && frame.node != null && frame.parent != null) frame.node.finish();
        if (frame.parent != null) frame = frame.parent;
        compoundKeyHash = compositeKeyHash = frame.id.hashCode();
    }

    public final Composer startRestartGroup(int key) { start(key, false); return this; }

    public final ScopeUpdateScope endRestartGroup() { end(false); return new ScopeUpdateScope(); }

    public final void startReplaceGroup(int key) { start(key, false); }

    public final void startReplaceableGroup(int key) { start(key, false); }

    public final void startMovableGroup(int key, Object dataKey) { start(dataKey == null ? key : dataKey, false); }

    public final void endReplaceableGroup(boolean unused) { end(false); }

    public final void endReplaceableGroup() { end(false); }

    public final void endGroup(boolean unused) { end(false); }

    public final void endNode() { end(true); }

    public final void startReusableNode() { start(125, true); }

    public final void startNode() { start(125, true); }

    public final void createNode(Object factory) {
        UiLayoutNode node = factory instanceof NodeFactory ? ((NodeFactory) factory).create(this)
                : factory instanceof Tracker ? (UiLayoutNode) ((Tracker) factory).invoke() : new UiLayoutNode(root.getContext());
        attachNode(node, true);
    }

    public final UiLayoutNode attachNode(UiLayoutNode node, boolean attach) {
        Frame p = frame.parent;
        if (p != null && p.node != null) {
            node.parent = p.node;
            if (attach) p.node.add(node.view);
        }
        frame.node = node;
        return node;
    }

    public final void useNode() { createNode(null); }

    public final UiLayoutNode currentNode() { return frame.node; }

    public final void emit(View view) { if (frame.node != null) frame.node.add(view); }

    /**
     * Always true, so every group runs, whereas Compose can return false to skip unchanged groups.
     */
    public final boolean shouldExecute(int forced, boolean changed) { return true; }

    public final boolean shouldCompose(int forced, boolean changed) { return true; }

    /**
     * A no-op, unlike Compose, which jumps past the rest of the group.
     */
    public final void skipToGroupEnd() { }

    public final void skipToGroupEnding() { }

    /**
     * Slots are looked up in maps keyed by group path plus a per-group count, not read in order
     * from a slot table as in Compose.
     */
    public final Object rememberedValue() {
        lastSlot = frame.id + "#" + frame.rem++;
        if (newSlots.containsKey(lastSlot)) return newSlots.get(lastSlot);
        if (!oldSlots.containsKey(lastSlot)) return ComposerEmpties.EMPTY;
        Object v = oldSlots.get(lastSlot);
        newSlots.put(lastSlot, v);
        return v;
    }

    public final void updateRememberedValue(Object value) {
        if (lastSlot == null) rememberedValue();
        newSlots.put(lastSlot, value);
    }

    public final Object remember(Tracker factory) {
        Object v = rememberedValue();
        if (v == ComposerEmpties.EMPTY) updateRememberedValue(v = factory.invoke());
        return v;
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return old == ComposerEmpties.EMPTY || !Objects.equals(old, value);
    }

    public final boolean changedInt(int value) { return changed(value); }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return old != value;
    }

    public final Object consume(Object key) { return locals.get(key); }

    public final CompositionLocals getCurrentCompositionLocalMap() { return locals; }

    public final CompositionLocals currentLocalMap() { return locals; }

    public final CompositionLocals currentLocals() { return locals; }

    public final void provide(Object[] keysAndValues, SuspendFunction2 content) {
        CompositionLocals saved = locals;
        locals = locals.plus(keysAndValues);
        start(202, false);
        try {
            content.invoke(this, 0);
        } finally {
            end(false);
            locals = saved;
        }
    }
}
