/*
 * Marker interface that extends ScopeMarker and adds no members of its own.
 */
package unnamed;

public interface NestedScopeMarker extends
        ScopeMarker
{
}
