package app.flow3;

/**
 * The owner a SlotPolicy is allocated in and freed from (a shared flow with its slots).
 */
public interface SlotScope {
}
