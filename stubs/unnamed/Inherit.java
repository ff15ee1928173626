// Stand-in for Compose's SecureFlagPolicy.
package unnamed;

public enum Inherit {
    Inherit, SecureOn, SecureOff
}
