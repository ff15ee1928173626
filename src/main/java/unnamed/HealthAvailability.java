package unnamed;

/** Whether Health Connect can be used on this device. */
public enum HealthAvailability {
    AVAILABLE,
    /**
     * Health Connect is present but must be updated before it can be used.
     */
    UPDATE_REQUIRED,
    UNSUPPORTED
}
