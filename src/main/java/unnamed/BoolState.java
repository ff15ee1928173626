/*
 * Serializable mutable holder for one boolean flag whose toString prints the bare value.
 */
package unnamed;

import java.io.Serializable;

public final class BoolState implements Serializable
{
    public boolean enabled;

    @Override
    public final String toString() {
        return String.valueOf(this.enabled);
    }
}
