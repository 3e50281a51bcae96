package testutil;

import android.app.Application;

import java.lang.reflect.Field;

/**
 * The application Robolectric creates for each test (robolectric.properties). Each test gets fresh
 * files, so the process-wide database handles and the cached unit of the test before are dropped,
 * as in a new process.
 */
public class TestApp extends Application {
    private static final String[][] STATICS = {
            {"com.pritevik.bptracking.diabetestracker.db.blood_pressure.BloodPressureDB", "instance"},
            {"com.pritevik.bptracking.diabetestracker.db.blood_oxygen.BloodOxygenDB", "instance"},
            {"com.pritevik.bptracking.diabetestracker.db.blood_sugar.BloodSugarDB", "instance"},
            {"com.pritevik.bptracking.diabetestracker.db.temperature.TemperatureDB", "instance"},
            {"app.ads.helpers.BloodPressureRepository", "database"},
            {"app.ads.helpers.BloodOxygenRepository", "database"},
            {"app.ads.helpers.BloodSugarRepository", "database"},
            {"app.ads.helpers.TemperatureRepository", "database"},
            {"app.ads.helpers.UnitPrefs", "unit"},
    };

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            for (String[] s : STATICS) {
                Field field = Class.forName(s[0]).getDeclaredField(s[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
