package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * X labels of the three-month report charts. x is the day of month plus the lengths of the earlier
 * months of the window (the oldest month's 1st is x = 1), so x maps back to a date from the 1st of
 * the month two months ago.
 */
public class DateAxisFormatter extends ValueFormatter {
    private final DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM");

    @Override
    public String getFormattedValue(float value) {
        LocalDate first = LocalDate.now().minusMonths(2).withDayOfMonth(1);
        return first.plusDays((long) Math.floor(value) - 1).format(format);
    }
}
