/*
 * Declares one int constant; referencing classes inline this compile-time value.
 */
package app.ids.misc;

public final class LayoutIds {
    public static final int detailLayoutId = 2131363154;
}
