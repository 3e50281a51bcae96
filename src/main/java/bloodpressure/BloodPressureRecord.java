/*
 * Immutable blood-pressure reading: systolic, diastolic, pulse, time, a status code and a note,
 * serializable so it can be passed whole.
 */
package bloodpressure;

import java.io.Serializable;

/** One row of the BloodPressure table; id is null until the row is inserted. */
public class BloodPressureRecord implements Serializable {
    private final Integer id;
    private final int systolic;
    private final int diastolic;
    private final int pulse;
    private final long dateTimeBP;
    private final int type;
    private final String noteBP;

    /**
     * The time comes before the status code and the note is last, which differs from the order of
     * the other record types. Positional calls must follow this order.
     */
    public BloodPressureRecord(Integer id, int systolic, int diastolic, int pulse, long dateTimeBP, int type, String noteBP) {
        this.id = id;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
        this.dateTimeBP = dateTimeBP;
        this.type = type;
        this.noteBP = noteBP;
    }

    public Integer getId() { return id; }
    public int getSystolic() { return systolic; }
    public int getDiastolic() { return diastolic; }
    public int getPulse() { return pulse; }
    /**
     * Returns dateTimeBP; getStatus returns type and getNote returns noteBP.
     */
    public long getTime() { return dateTimeBP; }
    public int getStatus() { return type; }
    public String getNote() { return noteBP; }
}
