/*
 * Declares two int constants; referencing classes inline these compile-time values.
 */
package app.ids;

public final class ViewIds {
    public static final int firstViewId = 2131166001;
    public static final int secondViewId = 2131166002;
}
