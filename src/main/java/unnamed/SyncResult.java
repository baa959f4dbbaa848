/*
 * AutoValue type pairing a Status with a wait in milliseconds; fatalError builds FATAL_ERROR with
 * a wait of -1.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SyncResult {
    public static SyncResult fatalError() {
        return new AutoValueSyncResult(Status.FATAL_ERROR, -1L);
    }

    public abstract Status getStatus();

    public abstract long getNextRequestWaitMillis();

    public enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR
    }
}
