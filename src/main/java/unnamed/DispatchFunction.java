/*
 * Packs many small one-argument functions into one class, where the kind field fixed at
 * construction picks the branch of invoke that runs. Each branch casts the argument to the type it
 * expects, so an argument of another type fails with ClassCastException. Some branches return
 * constants or Unit, some read composition locals through a HostScope, and some set keys on a
 * Descriptor or update a frame. Kinds 22 and 23 always throw, and any kind outside 0 to 28 returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class DispatchFunction implements Function1Like {
    /**
     * Selects the branch taken in invoke and never changes after construction.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p) {
        Object result;
        final int kind = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                // Autoboxes to Boolean.TRUE, the same value kind 1 returns.
                result = true;
                break;
            }

            case 1: {
                result = Boolean.TRUE;
                break;
            }

            case 2: {
                // Kinds 2 and 5 both delegate to ResultChecks.resolve.
                result = ResultChecks.resolve((Source) p);
                break;
            }

            case 3: {
                // Returns the argument unchanged, apart from the Node cast.
                result = (Node) p;
                break;
            }

            case 4: {
                HostScope scope = (HostScope) p;
                LocalKey configurationLocal = CompositionLocals.configuration;
                // The configuration value is read and discarded; the result is the Resources of
                // the current Context.
                ScopeLocals.currentValueOf(scope, configurationLocal);
                result = ((Context) ScopeLocals.currentValueOf(scope, CompositionLocals.context)).getResources();
                break;
            }

            case 5: {
                result = ResultChecks.resolve((Source) p);
                break;
            }

            case 6: {
                Descriptor descriptor = (Descriptor) p;
                Key[] keys = DescriptorKeys.properties;
                // Kind 6 sets markerKey to Unit, and kind 8 sets flagKey in the same way.
                descriptor.set(DescriptorIds.markerKey, unit);
                result = unit;
                break;
            }

            case 7: {
                result = unit;
                break;
            }

            case 8: {
                Descriptor descriptor = (Descriptor) p;
                Key[] keys = DescriptorKeys.properties;
                descriptor.set(DescriptorIds.flagKey, unit);
                result = unit;
                break;
            }

            case 9: {
                result = unit;
                break;
            }

            case 10: {
                result = unit;
                break;
            }

            case 11:
                // True unless the element is a Subtype; kind 27 makes the same test against Pure.
                result = !((ModifierElement) p instanceof Subtype);
                break;
            case 12: {
                Builder builder = (Builder) p;
                Composables.invalidateNode(builder);
                result = unit;
                break;
            }

            case 13: {
                ((Builder) p).invalidateSelf();
                result = unit;
                break;
            }

            case 14: {
                this.initFrame((Frame) p);
                result = unit;
                break;
            }

            case 15: {
                result = unit;
                break;
            }

            case 16: {
                ((Runnable) p).run();
                result = unit;
                break;
            }

            case 17: {
                result = unit;
                break;
            }

            case 18: {
                result = unit;
                break;
            }

            case 19: {
                HostScope scope = (HostScope) p;
                LocalKey contextLocal = CompositionLocals.context;
                // Devices that report the leanback system feature get AltSpec, and all others get
                // DefaultSpec.
                boolean isLeanback = ((Context) ScopeLocals.currentValueOf(scope, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback");
                Object spec;
                if (!isLeanback) {
                    spec = SpecHolder.DefaultSpec;
                } else {
                    spec = SpecHolder.AltSpec;
                }

                result = spec;

                break;
            }

            case 20:
                // Kinds 20 and 24 differ only in the kind value, 0 or 1, that they set on the
                // Descriptor.
                DescriptorKeys.setKind((Descriptor) p, 0);
                result = unit;
                break;
            case 21:
                result = unit;
                break;
            case 22:
                // Kinds 22 and 23 always throw ClassCastException, whatever the argument.
                throw new ClassCastException();
            case 23:
                throw new ClassCastException();
            case 24:
                DescriptorKeys.setKind((Descriptor) p, 1);
                result = unit;
                break;
            case 25:
                result = unit;
                break;
            case 26:
                this.checkNodeActive((Part) p);
                result = unit;
                break;
            case 27:
                result = !((Holder2) p instanceof Pure);
                break;
            case 28: {
                HostScope scope = (HostScope) p;
                LocalKey entriesLocal = Reader.entries;
                Iterable iterable = (Iterable) ScopeLocals.currentValueOf(scope, entriesLocal);
                Object first;
                // Lists go through ListUtils.first; any other iterable uses its iterator, which
                // throws NoSuchElementException when empty.
                if (iterable instanceof List) {
                    first = ListUtils.first((List) iterable);
                } else {
                    Iterator iterator = iterable.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    first = iterator.next();
                }

                result = (Item) first;
                break;
            }
            default:
                result = unit;
        }

        return result;
    }

    /**
     * Writes the width taken from the packed size and resets the offset to 0. Example: a packed
     * value of 0x00000064_00000032 gives width 100.
     */
    private final Unit initFrame(Frame frame) {
        // The width is the upper 32 bits of the packed size
        frame.put(FrameKeys.width, (int) (frame.getSize().getPackedValue() >> 32));
        frame.put(FrameKeys.offset, 0.0F);
        return Unit.INSTANCE;
    }

    /**
     * Reports a released Part2 through Log.report, with the node in the message, but does not
     * throw; the caller still gets Unit.
     */
    private final Unit checkNodeActive(Part node) {
        if ((node instanceof Part2) && ((Part2) node).released) {
            StringBuilder message = (new StringBuilder()).append("Apply is called on deactivated node ");
            Log.report(message.append(node).toString());
        }

        return Unit.INSTANCE;
    }
}
