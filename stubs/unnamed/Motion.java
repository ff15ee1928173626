// Stand-in for a zoom gesture's mode.
package unnamed;

public enum Motion {
    IDLE
}
