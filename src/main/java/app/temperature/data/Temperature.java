/*
 * Immutable temperature reading: value, time, note and a type code, built once and serializable so
 * it can be passed whole between screens.
 */
package app.temperature.data;

import java.io.Serializable;

/** One row of the Temperature table (°C); id is null until the row is inserted. */
public class Temperature implements Serializable {
    private final Integer id;
    private final double value;
    private final long timeDateBO;
    private final String noteBO;
    private final int typeBO;

    public Temperature(Integer id, double value, long timeDateBO, String noteBO, int typeBO) {
        this.id = id;
        this.value = value;
        this.timeDateBO = timeDateBO;
        this.noteBO = noteBO;
        this.typeBO = typeBO;
    }

    public Integer getId() { return id; }
    public double getValue() { return value; }
    /**
     * Returns timeDateBO; getNote and getType likewise expose noteBO and typeBO.
     */
    public long getTime() { return timeDateBO; }
    public String getNote() { return noteBO; }
    /**
     * Holds whatever code the caller stored; nothing here checks its range.
     */
    public int getType() { return typeBO; }
}
