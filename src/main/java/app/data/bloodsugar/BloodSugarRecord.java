package app.data.bloodsugar;

import java.io.Serializable;

/**
 * One row of the BloodSugar table; id is null until the row is inserted. statusBS is the
 * measuring context (0..7), typeBS the result class (0 low .. 3 diabetes).
 */
public class BloodSugarRecord implements Serializable {
    private final Integer id;
    private final float valueMMolPerL;
    private final float valueMgPerDL;
    private final long timeDateBS;
    private final String noteBS;
    private final int statusBS;
    private final int typeBS;

    public BloodSugarRecord(Integer id, float valueMMolPerL, float valueMgPerDL, long timeDateBS, String noteBS, int statusBS, int typeBS) {
        this.id = id;
        this.valueMMolPerL = valueMMolPerL;
        this.valueMgPerDL = valueMgPerDL;
        this.timeDateBS = timeDateBS;
        this.noteBS = noteBS;
        this.statusBS = statusBS;
        this.typeBS = typeBS;
    }

    public Integer getId() { return id; }
    public float getMmolValue() { return valueMMolPerL; }
    public float getMgValue() { return valueMgPerDL; }
    public long getTimestamp() { return timeDateBS; }
    public String getNote() { return noteBS; }
    public int getStatus() { return statusBS; }
    public int getType() { return typeBS; }
}
