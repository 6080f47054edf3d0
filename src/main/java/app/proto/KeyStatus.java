package app.proto;

/** The status of a key in a keyset: only enabled keys are used. */
public enum KeyStatus {
    ENABLED,
    DISABLED,
    DESTROYED
}
