/*
 * Declares three int constants; referencing classes inline these compile-time values.
 */
package app.ids;

public final class DimenIds {
    public static final int firstDimenId = 2131231187;
    public static final int secondDimenId = 2131231189;
    public static final int thirdDimenId = 2131231191;
}
