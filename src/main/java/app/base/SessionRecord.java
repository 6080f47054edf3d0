/*
 * Copies a builder's first, second and third values into typed fields; a value of the wrong
 * runtime type makes the constructor throw ClassCastException.
 */
package app.base;

import app.events2.RecordBuilder;

public final class SessionRecord {
    public final Long timestamp;

    public final DmSender location;

    public final Boolean enabled;

    public SessionRecord(RecordBuilder builder) {
        timestamp = (Long) builder.first;
        location = (DmSender) builder.second;
        enabled = (Boolean) builder.third;
    }
}
