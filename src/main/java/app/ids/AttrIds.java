/*
 * Declares three int constants; referencing classes inline these compile-time values.
 */
package app.ids;

public final class AttrIds {
    public static final int firstAttrId = 2130968673;
    public static final int secondAttrId = 2130969299;
    public static final int thirdAttrId = 2130969565;
}
