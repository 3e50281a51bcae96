/*
 * Binds a list of blood oxygen records to rows. Each row shows the value, a 24-hour time with day
 * and month, and a status icon picked by the record's status and the device language. Tapping a
 * row passes the record id to the callback. The list is kept by reference, so a caller that
 * changes it must then call the adapter's notify methods. The language is read once, when the
 * adapter is built, so a later language change only shows in adapters built after it.
 */
package ui.oxygen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.bptracking.diabetestracker.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import bloodoxygen.BloodOxygenRecord;
import callback.ItemClickCallback;

/**
 * Rows of blood oxygen readings: value, time and the status icon in the device language. A tap
 * reports the record id.
 */
public class TrackerAdapter extends RecyclerView.Adapter<TrackerAdapter.ViewHolder> {
    /** Status icons by type 0 low, 1 normal, 2 good, 3 emergency, each as en, fr, pt, es, hi. */
    private static final int[][] ICONS = {
            {R.drawable.ic_status_low_bo_en, R.drawable.ic_status_low_bo_fr, R.drawable.ic_status_low_pt, R.drawable.ic_status_low_bo_es, R.drawable.ic_status_low_bo_hi},
            {R.drawable.ic_status_normal_bo_en, R.drawable.ic_status_normal_fr, R.drawable.ic_status_normal_pt, R.drawable.ic_status_normal_es, R.drawable.ic_status_normal_bo_hi},
            {R.drawable.ic_status_good_bo_en, R.drawable.ic_status_good_bo_fr, R.drawable.ic_status_good_bo_pt, R.drawable.ic_status_good_bo_es, R.drawable.ic_status_good_bo_hi},
            {R.drawable.ic_status_emergency_bo_en, R.drawable.ic_status_emergency_bo_fr, R.drawable.ic_status_emergency_bo_pt, R.drawable.ic_status_emergency_bo_es, R.drawable.ic_status_emergency_bo_hi}};

    private final Context context;
    private final List<BloodOxygenRecord> items;
    private final ItemClickCallback listener;
    /**
     * A reading at 14:05 on 3 March prints as 14:05, then a comma, then 3/ and the month name in
     * the default locale. It is used only from onBindViewHolder.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm, d/MMM");
    /**
     * This is the column into ICONS: en 0, fr 1, pt 2, es 3, hi 4. Any other language gives -1
     * from indexOf, which the bind check turns into no icon change.
     */
    private final int languageIndex = Arrays.asList("en", "fr", "pt", "es", "hi").indexOf(Locale.getDefault().getLanguage());

    public TrackerAdapter(Context context, List<BloodOxygenRecord> items, ItemClickCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_blood_oxygen, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BloodOxygenRecord item = items.get(position);
        // The value is turned into text first, because setText given an int treats it as a string
        // resource id.
        holder.valueText.setText(String.valueOf(item.getValue()));
        holder.timeText.setText(dateFormat.format(item.getTime()));
        // Languages other than en, fr, pt, es and hi keep the layout's icon.
        if (languageIndex >= 0 && item.getStatus() >= 0 && item.getStatus() < ICONS.length) {
            // The row is the status and the column is the language, so status 2 on a French device
            // picks ICONS[2][1].
            holder.statusIcon.setImageResource(ICONS[item.getStatus()][languageIndex]);
        }
        // The listener is set again on every bind because holders are recycled, and the lambda
        // captures this position's record, so the id matches the row shown.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three child views once per inflated row, so binding does no view searches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView valueText;
        final ImageView statusIcon;
        final TextView timeText;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.tv_blood_oxygen_value);
            statusIcon = itemView.findViewById(R.id.img_status_health);
            timeText = itemView.findViewById(R.id.tv_time_tracker);
        }
    }
}
