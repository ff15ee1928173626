// Stand-in for Compose's focus search candidate callback (FocusTargetNode -> Boolean).
package unnamed;

public interface FocusCandidate {
    boolean accept(FocusNode node);
}
