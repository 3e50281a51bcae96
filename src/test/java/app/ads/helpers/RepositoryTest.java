/*
 * Robolectric tests that run each of the four kinds of reading through its repository singleton.
 * Each inserts two readings, reads them back, updates one and deletes the other. It then simulates
 * a process restart and checks that only the updated record survives, with every field intact. The
 * restart is newProcess, which closes each Room database singleton through reflection and clears
 * it, so the next initDatabase opens the same file again. The last test strips Room's stored
 * identity from each file before reopening it.
 */
package app.ads.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import com.pritevik.bptracking.diabetestracker.db.blood_oxygen.BloodOxygenDB;
import com.pritevik.bptracking.diabetestracker.db.blood_pressure.BloodPressureDB;
import com.pritevik.bptracking.diabetestracker.db.blood_sugar.BloodSugarDB;
import com.pritevik.bptracking.diabetestracker.db.temperature.TemperatureDB;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import app.data.bloodsugar.BloodSugarRecord;
import app.temperature.data.Temperature;
import bloodoxygen.BloodOxygenRecord;
import bloodpressure.BloodPressureRecord;

/** Each kind of reading through its repository, on the app's database files. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    /**
     * Each class must have a static field named instance that holds its open RoomDatabase.
     * newProcess finds the field by that name, so renaming it breaks every test here.
     */
    private static final Class<?>[] DATABASES = {BloodPressureDB.class, BloodOxygenDB.class, BloodSugarDB.class, TemperatureDB.class};
    /**
     * This is Robolectric's application; its getDatabasePath resolves the files that the
     * repositories and the schema test open.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Closes the process-wide databases and forgets them, as a new process would; the files stay.
     * Also after each test, to release this test's files (testutil.TestApp forgets the handles
     * before the next test).
     */
    @After
    public void newProcess() throws Exception {
        for (Class<?> db : DATABASES) {
            // getDeclaredField throws NoSuchFieldException if a class has no such field, so the
            // test fails at teardown.
            Field instance = db.getDeclaredField("instance");
            instance.setAccessible(true);
            // The database is closed before the field is cleared, which releases its file handle.
            // A database not opened in this test is skipped, and setting null again does no harm.
            if (instance.get(null) != null) ((RoomDatabase) instance.get(null)).close();
            // With the field null, the next initDatabase has to build a new database object, so
            // reads come from the file on disk.
            instance.set(null, null);
        }
    }

    @Test
    public void bloodPressureReadingsAreStoredUpdatedAndDeleted() throws Exception {
        BloodPressureRepository.INSTANCE.initDatabase(context);
        // A null id lets the database assign one; the two readings are stored with times 1000 and
        // 2000.
        BloodPressureRepository.INSTANCE.insert(new BloodPressureRecord(null, 118, 76, 70, 1000L, 0, "rest"));
        BloodPressureRepository.INSTANCE.insert(new BloodPressureRecord(null, 150, 95, 88, 2000L, 3, null));
        // The ids used below come from this list, so the test doesn't depend on how ids are
        // assigned.
        List<BloodPressureRecord> two = BloodPressureRepository.INSTANCE.getAllBloodPressure();
        // The update is a new object carrying the stored id, so every column is replaced: the note
        // goes from rest to after run and the time from 1000 to 1500.
        BloodPressureRepository.INSTANCE.update(new BloodPressureRecord(two.get(0).getId(), 131, 84, 72, 1500L, 2, "after run"));
        BloodPressureRepository.INSTANCE.delete(two.get(1));

        // Called mid-test to reopen from the files; the @After run later closes the reopened
        // databases as well.
        newProcess();
        BloodPressureRepository.INSTANCE.initDatabase(context);
        List<BloodPressureRecord> left = BloodPressureRepository.INSTANCE.getAllBloodPressure();
        assertEquals(1, left.size());
        BloodPressureRecord r = left.get(0);
        assertEquals(two.get(0).getId(), r.getId());
        // All columns are joined into one string, so a failure shows every field side by side.
        assertEquals("131/84 72 1500 2 after run", r.getSystolic() + "/" + r.getDiastolic() + " " + r.getPulse() + " " + r.getTime() + " " + r.getStatus() + " " + r.getNote());
    }

    @Test
    public void bloodOxygenReadingsAreStoredUpdatedAndDeleted() throws Exception {
        BloodOxygenRepository.INSTANCE.initDatabase(context);
        BloodOxygenRepository.INSTANCE.insert(new BloodOxygenRecord(null, 97, 1000L, "morning", 2));
        BloodOxygenRepository.INSTANCE.insert(new BloodOxygenRecord(null, 88, 2000L, null, 3));
        List<BloodOxygenRecord> two = BloodOxygenRepository.INSTANCE.getAllBloodOxygen();
        // Here the second record is updated and the first deleted, the reverse of the pressure
        // test. The null note becomes retest.
        BloodOxygenRepository.INSTANCE.update(new BloodOxygenRecord(two.get(1).getId(), 92, 2500L, "retest", 0));
        BloodOxygenRepository.INSTANCE.delete(two.get(0));

        newProcess();
        BloodOxygenRepository.INSTANCE.initDatabase(context);
        List<BloodOxygenRecord> left = BloodOxygenRepository.INSTANCE.getAllBloodOxygen();
        assertEquals(1, left.size());
        BloodOxygenRecord r = left.get(0);
        assertEquals(two.get(1).getId(), r.getId());
        assertEquals("92 2500 retest 0", r.getValue() + " " + r.getTime() + " " + r.getNote() + " " + r.getStatus());
    }

    @Test
    public void bloodSugarReadingsAreStoredUpdatedAndDeleted() throws Exception {
        BloodSugarRepository.INSTANCE.initDatabase(context);
        BloodSugarRepository.INSTANCE.insert(new BloodSugarRecord(null, 5.5f, 99f, 1000L, "fasting", 1, 1));
        BloodSugarRepository.INSTANCE.insert(new BloodSugarRecord(null, 9f, 162f, 2000L, null, 4, 3));
        List<BloodSugarRecord> two = BloodSugarRepository.INSTANCE.getAll();
        BloodSugarRepository.INSTANCE.update(new BloodSugarRecord(two.get(0).getId(), 6.5f, 117f, 1500L, "after meal", 3, 0));
        BloodSugarRepository.INSTANCE.delete(two.get(1));

        newProcess();
        BloodSugarRepository.INSTANCE.initDatabase(context);
        List<BloodSugarRecord> left = BloodSugarRepository.INSTANCE.getAll();
        assertEquals(1, left.size());
        BloodSugarRecord r = left.get(0);
        assertEquals(two.get(0).getId(), r.getId());
        // The floats print as 6.5 and 117.0, hence the .0 in the expected text. 1500 and type 0
        // come from the update, not the insert's 1000 and 1.
        assertEquals("6.5 117.0 1500 after meal 3 0", r.getMmolValue() + " " + r.getMgValue() + " " + r.getTimestamp() + " " + r.getNote() + " " + r.getStatus() + " " + r.getType());
    }

    @Test
    public void temperatureReadingsAreStoredUpdatedAndDeleted() throws Exception {
        TemperatureRepository.INSTANCE.initDatabase(context);
        TemperatureRepository.INSTANCE.insert(new Temperature(null, 36.6, 1000L, "ok", 1));
        TemperatureRepository.INSTANCE.insert(new Temperature(null, 38.2, 2000L, null, 2));
        List<Temperature> two = TemperatureRepository.INSTANCE.getAll();
        // The 38.2 reading becomes 37.9 and keeps type 2; the 36.6 one is deleted.
        TemperatureRepository.INSTANCE.update(new Temperature(two.get(1).getId(), 37.9, 2500L, "evening", 2));
        TemperatureRepository.INSTANCE.delete(two.get(0));

        newProcess();
        TemperatureRepository.INSTANCE.initDatabase(context);
        List<Temperature> left = TemperatureRepository.INSTANCE.getAll();
        assertEquals(1, left.size());
        Temperature r = left.get(0);
        assertEquals(two.get(1).getId(), r.getId());
        assertEquals("37.9 2500 evening 2", r.getValue() + " " + r.getTime() + " " + r.getNote() + " " + r.getType());
    }

    /** Without its identity row, Room checks the tables it finds against the _Impl's expected columns. */
    @Test
    public void filesWrittenByTheImplsPassRoomSchemaValidation() throws Exception {
        // Opening all four creates their files and tables, so there is something to strip below.
        BloodPressureRepository.INSTANCE.initDatabase(context);
        BloodOxygenRepository.INSTANCE.initDatabase(context);
        BloodSugarRepository.INSTANCE.initDatabase(context);
        TemperatureRepository.INSTANCE.initDatabase(context);
        assertTrue(BloodPressureRepository.INSTANCE.getAllBloodPressure().isEmpty() && BloodOxygenRepository.INSTANCE.getAllBloodOxygen().isEmpty()
                && BloodSugarRepository.INSTANCE.getAll().isEmpty() && TemperatureRepository.INSTANCE.getAll().isEmpty());
        // Closed first, so the raw SQLite handles below are the only ones on each file.
        newProcess();
        // These must match the file names the database classes use; OPEN_READWRITE without a
        // create flag fails if a file is missing.
        for (String name : new String[]{"blood_pressure_database", "blood_oxygen_database", "blood_sugar_database", "temperature_database"}) {
            SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getDatabasePath(name).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            file.execSQL("DROP TABLE room_master_table");
            file.close();
        }
        // Reopening must not throw and the queries must still run. That holds only if the tables
        // on disk match the columns Room expects.
        BloodPressureRepository.INSTANCE.initDatabase(context);
        BloodOxygenRepository.INSTANCE.initDatabase(context);
        BloodSugarRepository.INSTANCE.initDatabase(context);
        TemperatureRepository.INSTANCE.initDatabase(context);
        assertTrue(BloodPressureRepository.INSTANCE.getAllBloodPressure().isEmpty() && BloodOxygenRepository.INSTANCE.getAllBloodOxygen().isEmpty()
                && BloodSugarRepository.INSTANCE.getAll().isEmpty() && TemperatureRepository.INSTANCE.getAll().isEmpty());
    }
}
