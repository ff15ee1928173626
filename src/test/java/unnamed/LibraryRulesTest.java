/*
 * Tests one behaviour each of several helper classes in this package, under Robolectric so that
 * real Views, resources and configuration changes are available. Each test builds its subject with
 * real platform or JDK collaborators where it can, such as ListView, MenuBuilder,
 * AtomicReferenceFieldUpdater and TextPaint. Otherwise it uses small local fakes: child for
 * measurables, drain for iterators and DONE as a no-op continuation. The tests share only the
 * application Context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.appcompat.view.menu.MenuBuilder;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the self-contained library pieces, through their real collaborators. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void autoScrollerScrollsNearEdgesOnlyWhenTheListCanMove() {
        ListView list = new ListView(ctx);
        AutoScroller scroller = new AutoScroller(list);
        // Zone 200 of 1000: 10 from the top gives -(0.95^2) at velocity 1; 150 from the bottom is
        // raised to the minimum 0.315 px/ms (density 1); the middle gives nothing.
        assertEquals(-0.9025f, scroller.computeScrollDelta(1, 10, 1000, 1000), 1e-4f);
        assertEquals(0.315f, scroller.computeScrollDelta(1, 850, 1000, 1000), 1e-4f);
        assertEquals(0f, scroller.computeScrollDelta(1, 500, 1000, 1000), 0f);

        View touched = new View(ctx);
        // A 1000 by 1000 view, so the touch at y 990 lies 10 px from its bottom edge.
        touched.layout(0, 0, 1000, 1000);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 990, 0);
        assertFalse(scroller.onTouch(touched, down));
        assertFalse(scroller.touchDown); // disabled: keeps no state
        scroller.enabled = true;
        list.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, new ArrayList<String>()));
        scroller.onTouch(touched, down);
        assertFalse(scroller.active); // empty list cannot scroll
        list.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
        // With three items the scroller is expected to start scrolling, both active and pending,
        // while still not consuming the event.
        assertFalse(scroller.onTouch(touched, down));
        assertTrue(scroller.active && scroller.pending);
    }

    @Test
    public void columnStacksChildrenWithGapsAndSharesWeights() {
        // Keeps the TOP arrangement but adds a 4 px gap, so both the measured height and the
        // intrinsic height count gaps.
        VerticalArranger spaced = new VerticalArranger() {
            @Override public float spacing() { return 4f; }
            @Override public void arrange(IntrinsicScope s, int total, int[] sizes, int[] positions) { TOP.arrange(s, total, sizes, positions); }
        };
        ColumnMeasurePolicy policy = new ColumnMeasurePolicy(spaced, new HorizontalAligner(-1f));
        int[] spec = new int[2];
        // Records the width and height the policy passes to layout, which is the size the column
        // reports for itself.
        LayoutSpecProvider scope = (w, h, params, dir, place) -> { spec[0] = w; spec[1] = h; return null; };
        policy.measure(scope, Arrays.asList(child(30, 10, 0), child(50, 20, 0)), ConstraintsOps.pack(0, 200, 0, 200));
        assertEquals(50, spec[0]); // width: the widest child
        assertEquals(34, spec[1]); // height: 10 + gap 4 + 20
        // Fixed 10 + 20, weight 2 at 30 (15 per weight), two gaps of 4.
        assertEquals(68, policy.maxIntrinsicHeight(scope, Arrays.asList(child(5, 10, 0), child(5, 20, 0), child(5, 30, 2)), 100));
    }

    private static ChildMeasurable child(int width, int height, float weight) {
        LinearParentData data = new LinearParentData();
        data.weight = weight;
        return new ChildMeasurable() {
            // Measuring clips the height to the constraints' maximum, while every intrinsic query
            // ignores its argument and returns the fixed size.
            public PlacedChild measure(long c) { return new PlacedChild(width, Math.min(height, ConstraintsOps.maxHeight(c))); }
            public Object getParentData() { return data; }
            public int minIntrinsicWidth(int h) { return width; }
            public int maxIntrinsicWidth(int h) { return width; }
            public int minIntrinsicHeight(int w) { return height; }
            public int maxIntrinsicHeight(int w) { return height; }
        };
    }

    @Test
    public void menuPopupHelperChoosesPopupBySmallestScreenSideAndCachesIt() {
        MenuPopupHelper helper = new MenuPopupHelper(ctx, new MenuBuilder(ctx), new View(ctx), false, 300, 0);
        MenuPopup small = helper.getPopup(); // 320 px side, below the 720dp threshold
        assertTrue(small instanceof CascadingMenuPopup);
        assertSame(small, helper.getPopup());
        small.show();
        small.dismiss(); // the popup's dismissal clears the helper's cache
        // The cache is the helper's popup field, which the dismissal must have nulled.
        assertNull(helper.popup);
        // With 1000dp on each side the smallest side exceeds 720dp, so the next getPopup builds a
        // new popup of the other type.
        RuntimeEnvironment.setQualifiers("w1000dp-h1000dp");
        assertTrue(helper.getPopup() instanceof SimpleMenuPopup);
    }

    @Test
    public void multiKeyComparatorLetsTheFirstDifferingKeyDecide() {
        Function1Like length = o -> o == null ? null : ((String) o).length();
        Function1Like self = o -> o;
        MultiKeyComparator cmp = new MultiKeyComparator(new Function1Like[]{length, self});
        List<String> words = new ArrayList<>(Arrays.asList("bb", "ab", "c", null));
        words.sort(cmp);
        // Length decides first: null maps to a null key and sorts before "c" of length 1. "ab" and
        // "bb" tie at length 2, and the string itself orders them.
        assertEquals(Arrays.asList(null, "c", "ab", "bb"), words);
        assertEquals(0, cmp.compare("ab", "ab"));
        // With no key functions every pair compares equal.
        assertEquals(0, new MultiKeyComparator(new Function1Like[0]).compare("a", "b"));
    }

    @Test
    public void nodeEntryOrdersByKeyMatchesMapEntriesAndRefusesChangeWhenImmutable() {
        NodeOwner owner = new NodeOwner();
        NodeEntry entry = new NodeEntry(owner, "k", 1);
        // Ordering looks only at the key, so values 1 and 2 still compare equal.
        assertEquals(0, entry.compareTo(new NodeEntry(owner, "k", 2)));
        assertTrue(entry.compareTo(new NodeEntry(owner, "m", 1)) < 0);
        Map.Entry<String, Integer> same = new AbstractMap.SimpleEntry<>("k", 1);
        assertTrue(entry.equals(same));
        // Equal to a JDK entry with the same key and value, and with the same hash, so the two mix
        // in hashed sets as the Map.Entry contract requires.
        assertEquals(same.hashCode(), entry.hashCode());
        assertEquals(1, entry.setValue(5));
        owner.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue(6));
        assertEquals(5, entry.getValue());
    }

    @Test
    public void snapshotIteratorSkipsRemovedSlotsAndFailsOnChange() {
        SnapshotStore store = new SnapshotStore();
        store.put("a", 1);
        store.put("b", 2);
        store.put("c", 3);
        store.remove("b");
        // With 1 the iterator yields keys, with 2 values; the slot emptied by removing b is
        // skipped in both.
        assertEquals(Arrays.asList("a", "c"), drain(new SnapshotIterator(store, 1)));
        assertEquals(Arrays.asList(1, 3), drain(new SnapshotIterator(store, 2)));
        SnapshotIterator entries = new SnapshotIterator(store, 0);
        ((Map.Entry) entries.next()).setValue(10); // entry view writes through
        assertEquals(10, store.values[0]);
        store.put("d", 4);
        // The iterator was created before d was put, so its next call detects the change.
        assertThrows(ConcurrentModificationException.class, entries::next);
        SnapshotIterator done = new SnapshotIterator(store, 1);
        drain(done);
        assertThrows(NoSuchElementException.class, done::next);
    }

    private static List<Object> drain(Iterator<?> it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) out.add(it.next());
        return out;
    }

    @Test
    public void mapSlotFlowYieldsEveryFullSlotAcrossMetadataWords() {
        SlotMap slots = new SlotMap();
        for (int i = 0; i < 20; i++) slots.map.set("k" + i, i); // capacity 31: four words read
        // Removals leave emptied slots among full ones, which the flow must skip.
        slots.map.remove("k3");
        slots.map.remove("k17");
        ItemScope keys = new ItemScope();
        // DONE ignores any result and the items are read straight after invoke, so the flow is
        // expected to emit everything before invoke returns.
        new MapSlotFlow(1, new SlotMapView(slots)).invoke(keys, DONE);
        HashSet<Object> expected = new HashSet<>();
        for (int i = 0; i < 20; i++) if (i != 3 && i != 17) expected.add("k" + i);
        // The size check catches duplicates that the set comparison on the next line would hide.
        assertEquals(18, keys.getItems().size());
        assertEquals(expected, new HashSet<>(keys.getItems()));
        ItemScope entries = new ItemScope();
        new MapSlotFlow(0, new SlotMapView(slots)).invoke(entries, DONE);
        assertTrue(entries.getItems().contains(new AbstractMap.SimpleEntry<>("k5", 5)));
    }

    /**
     * A continuation whose resumeWith drops the result, used where the suspending call is expected
     * not to suspend.
     */
    private static final Continuation<Unit> DONE = new Continuation<Unit>() {
        @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        @Override public void resumeWith(Object result) { }
    };

    @Test
    public void reflectionAtomicHelperSwapsOnlyFromTheExpectedValue() {
        // newUpdater throws if a named field is absent, of another type or not volatile, so
        // building the helper also checks those declarations.
        ReflectionAtomicHelper helper = new ReflectionAtomicHelper(
                AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread"),
                AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next"),
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, WaiterNode.class, "waiters"),
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, ListenerNode.class, "listeners"),
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value"));
        FutureBase future = new FutureBase();
        assertTrue(helper.casValue(future, null, "done"));
        // The value is no longer null after the first swap, so this swap fails and changes
        // nothing.
        assertFalse(helper.casValue(future, null, "other"));
        assertEquals("done", future.value);
        ListenerNode listener = new ListenerNode(() -> { }, Runnable::run);
        assertTrue(helper.casListeners(future, null, listener));
        assertSame(listener, future.listeners);
    }

    @Test
    public void deadlineReportsRemainingTimeNeverNegative() {
        Deadline deadline = new Deadline();
        deadline.infinite = true;
        assertEquals(Long.MAX_VALUE, deadline.remainingNanos());
        deadline.infinite = false;
        deadline.deadlineNanos = System.nanoTime() - 1_000_000L;
        // A deadline 1 ms in the past gives 0, never a negative value.
        assertEquals(0L, deadline.remainingNanos());
        deadline.deadlineNanos = System.nanoTime() + 60_000_000_000L;
        long left = deadline.remainingNanos();
        assertTrue(left > 0 && left <= 60_000_000_000L);
    }

    @Test
    public void pagerSlowReleaseSnapsInTheDragDirection() {
        AnchoredState pager = new AnchoredState();
        // Density 1 makes dp and px equal, so the thresholds read directly in pixels.
        pager.anchors = new DensityWithConverter(1f, 1f, null);
        pager.pageSize = 1000;
        pager.offset = 300f; // three tenths of a page forward: past the 56 px threshold, under half a page
        ComposeLambda snap = new ComposeLambda(1, pager, LayoutDirection.Ltr);
        // With zero velocity at +300 the result is the third argument, 700. At −300 it is the
        // second, −700, so the drag direction picks the side.
        assertEquals(700f, (Float) snap.invoke(0f, -300f, 700f), 0f);
        pager.offset = -300f;
        assertEquals(-700f, (Float) snap.invoke(0f, -700f, 300f), 0f);
    }

    /**
     * NATIVE mode runs Robolectric's real graphics code instead of its default shadows for
     * TextPaint.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void textRunCursorMovesForwardAndBackward() {
        android.text.TextPaint paint = new android.text.TextPaint();
        // From offset 2 in plain ASCII text the next run cursor is 3 and the previous is 1, one
        // character each way.
        assertEquals(3, ApiCompat.getNextTextRunCursor(paint, "abcdef", 6, 2));
        assertEquals(1, ApiCompat.getPreviousTextRunCursor(paint, "abcdef", 6, 2));
    }
}
