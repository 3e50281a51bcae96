package com.pritevik.bptracking.diabetestracker.helper.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.SpinnerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import java.lang.reflect.Field;

/**
 * Spinner whose dropdown popup is capped at a fixed height each time an adapter is set.
 */
public class BloodSugarSpinner extends AppCompatSpinner {
    private Context context;

    public BloodSugarSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        Log.d("blood sugar spinner==", "onWindowFocusChanged called");
        super.onWindowFocusChanged(hasWindowFocus);
    }

    private ListPopupWindow popupWindow;

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);
        try {
            // Looked up on AppCompatSpinner.class rather than getClass(), because getDeclaredField
            // only sees fields declared by that exact class. This spinner shows its own popup, not
            // the one of the framework Spinner.
            Field mPopup = AppCompatSpinner.class.getDeclaredField("mPopup");
            mPopup.setAccessible(true);
            // Get private mPopup member variable and try cast to ListPopupWindow
            popupWindow = (ListPopupWindow) mPopup.get(this);
            // Set popupWindow height to 500px
            popupWindow.setHeight(500);
        }
        catch (Throwable t){
            // Any failure here, such as a missing field, a failed cast or a null popup, is only
            // printed, and the popup keeps the height super gave it.
            t.printStackTrace();
        }
    }
}
