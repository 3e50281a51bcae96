/*
 * Binds blood pressure records to rows of layout_item_blood_pressure, and turns a tap into an
 * ItemClickCallback with the record's id. The status icon is picked from ICONS by two indexes. The
 * row comes from the record's status, read on each bind. The column comes from the device
 * language, read once when the adapter is built.
 */
package app.bloodpressure.statistics;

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

import bloodpressure.BloodPressureRecord;
import callback.ItemClickCallback;

/**
 * Rows of blood pressure readings: systolic/diastolic, pulse, time and the category icon in the
 * device language. A tap reports the record id.
 */
public class BloodPressureHistoryAdapter extends RecyclerView.Adapter<BloodPressureHistoryAdapter.ViewHolder> {
    /** Category icons by status 0..4, each as en, fr, pt, es, hi. */
    private static final int[][] ICONS = {
            {R.drawable.ic_type_normal_bp, R.drawable.ic_type_normal_bp, R.drawable.ic_type_normal_bp, R.drawable.ic_type_normal_bp, R.drawable.ic_status_normal_hi},
            {R.drawable.ic_type_elevate_bp, R.drawable.ic_type_elevate_fr, R.drawable.ic_type_elevate_pt, R.drawable.ic_type_elevate_es, R.drawable.ic_type_elevate_hi},
            {R.drawable.ic_type_high_pressure_stage_1, R.drawable.ic_type_high_pressure_stage_1_fr, R.drawable.ic_type_high_pressure_stage_1_pt, R.drawable.ic_type_high_pressure_stage_1_es, R.drawable.ic_type_high_pressure_stage_1_hi},
            {R.drawable.ic_type_high_pressure_state_2, R.drawable.ic_type_high_pressure_stage_2_fr, R.drawable.ic_type_high_pressure_stage_2_pt, R.drawable.ic_type_high_pressure_stage_2_es, R.drawable.ic_type_high_pressure_stage_2_hi},
            {R.drawable.ic_type_hypertensive_crisis_bp, R.drawable.ic_type_hypertensive_crisis_fr, R.drawable.ic_type_hypertensive_crisis_pt, R.drawable.ic_type_hypertensive_crisis_es, R.drawable.ic_type_hypertensive_crisis_hi}};
    /**
     * This order must match the columns of ICONS, because the index found here is used as the
     * column.
     */
    private static final List<String> LANGUAGES = Arrays.asList("en", "fr", "pt", "es", "hi");

    private final Context context;
    private final List<BloodPressureRecord> items;
    private final ItemClickCallback listener;
    /**
     * Uses the default locale and time zone. For example, 14:05 on 3 March prints as 14:05, 3/Mar
     * in English.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm, d/MMM");
    /**
     * Read once per adapter, so a language change shows only in adapters built afterwards. It is
     * -1 when the language is not in LANGUAGES.
     */
    private final int languageIndex = LANGUAGES.indexOf(Locale.getDefault().getLanguage());

    public BloodPressureHistoryAdapter(Context context, List<BloodPressureRecord> items, ItemClickCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_blood_pressure, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BloodPressureRecord item = items.get(position);
        // Systolic first and diastolic second, for example 120/80.
        holder.valueText.setText(item.getSystolic() + "/" + item.getDiastolic());
        holder.pulseText.setText(String.valueOf(item.getPulse()));
        holder.timeText.setText(dateFormat.format(item.getTime()));
        // Languages other than en, fr, pt, es and hi keep the layout's icon.
        if (languageIndex >= 0 && item.getStatus() >= 0 && item.getStatus() < ICONS.length) {
            // For example, status 2 with Spanish picks row 2, column 3, which is the stage 1
            // Spanish icon.
            holder.statusIcon.setImageResource(ICONS[item.getStatus()][languageIndex]);
        }
        // A new listener on each bind captures this row's item, so a recycled row reports the
        // record it now shows.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView valueText;
        final TextView pulseText;
        final ImageView statusIcon;
        final TextView timeText;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The four views are looked up once per holder, so binding only has to set their
            // contents.
            valueText = itemView.findViewById(R.id.tv_blood_pressure_value);
            pulseText = itemView.findViewById(R.id.tv_blood_pressure_pulse);
            statusIcon = itemView.findViewById(R.id.img_status_health);
            timeText = itemView.findViewById(R.id.tv_time_tracker);
        }
    }
}
