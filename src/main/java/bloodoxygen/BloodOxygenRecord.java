/*
 * Immutable blood-oxygen reading: an integer value, time, note and a status code, serializable so
 * it can move between screens whole.
 */
package bloodoxygen;

import java.io.Serializable;

/** One row of the BloodOxygen table; id is null until the row is inserted. */
public class BloodOxygenRecord implements Serializable {
    private final Integer id;
    private final int value;
    private final long timeDateBO;
    private final String noteBO;
    private final int typeBO;

    public BloodOxygenRecord(Integer id, int value, long timeDateBO, String noteBO, int typeBO) {
        this.id = id;
        this.value = value;
        this.timeDateBO = timeDateBO;
        this.noteBO = noteBO;
        this.typeBO = typeBO;
    }

    public Integer getId() { return id; }
    public int getValue() { return value; }
    /**
     * Exposes timeDateBO; getNote and getStatus return noteBO and typeBO under different names.
     */
    public long getTime() { return timeDateBO; }
    public String getNote() { return noteBO; }
    /**
     * The stored code is returned as given; no range is enforced here.
     */
    public int getStatus() { return typeBO; }
}
