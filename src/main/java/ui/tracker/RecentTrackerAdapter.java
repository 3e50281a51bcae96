/*
 * Merges blood sugar, blood pressure, blood oxygen and temperature records into one list, sorted
 * newest first, for a RecyclerView. The constructor or updateData stores the four source lists and
 * calls buildItems, which wraps each record in a TrackerItem tagged with its TrackerType and sorts
 * them. getItemViewType turns that tag into an integer from 0 to 3, onCreateViewHolder inflates
 * the matching row layout, and onBindViewHolder casts the holder and record back to the same kind
 * to fill in value, status image, time and a click handler. A tap passes the record id to the
 * callback supplied for that kind.
 */
package ui.tracker;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.bptracking.diabetestracker.R;

import app.ads.helpers.UnitPrefs;
import app.data.bloodsugar.BloodSugarRecord;
import app.temperature.data.Temperature;
import callback.ItemClickCallback;
import bloodoxygen.BloodOxygenRecord;
import bloodpressure.BloodPressureRecord;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * One adapter serves four row kinds. The integer view type is the only link between
 * getItemViewType, onCreateViewHolder and the casts in onBindViewHolder, so those three must stay
 * in step.
 */
public class RecentTrackerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to read the unit preference when a blood sugar row is bound. Inflation uses the
     * parent's context instead.
     */
    private Context context;
    private List<BloodSugarRecord> bloodSugarRecords;
    private List<BloodPressureRecord> bloodPressureRecords;
    private List<BloodOxygenRecord> bloodOxygenRecords;
    private List<Temperature> temperatureRecords;
    /**
     * The sorted merge of the four source lists. Positions given by the RecyclerView index into
     * this list, so it must be rebuilt whenever the source lists are replaced.
     */
    private List<TrackerItem> items;
    /**
     * Each of the four callbacks receives only the clicked record's id, never the record itself.
     */
    private ItemClickCallback bloodSugarListener;
    private ItemClickCallback bloodPressureListener;
    private ItemClickCallback bloodOxygenListener;
    private ItemClickCallback temperatureListener;
    /**
     * Any null list is replaced by an empty one, so buildItems and getItemCount work with no data.
     * Non-null lists are kept by reference, not copied. Later changes to them show up only after
     * buildItems runs again.
     */
    public RecentTrackerAdapter(Context context,
                                List<BloodSugarRecord> bloodSugarRecords,
                                List<BloodPressureRecord> bloodPressureRecords,
                                List<BloodOxygenRecord> bloodOxygenRecords,
                                List<Temperature> temperatureRecords,
                                ItemClickCallback bloodSugarListener,
                                ItemClickCallback bloodPressureListener,
                                ItemClickCallback bloodOxygenListener,
                                ItemClickCallback temperatureListener) {

        this.context = context;
        if (bloodSugarRecords == null) {
            this.bloodSugarRecords = new ArrayList<>();
        } else {
            this.bloodSugarRecords = bloodSugarRecords;
        }
        if (bloodPressureRecords == null) {
            this.bloodPressureRecords = new ArrayList<>();
        } else {
            this.bloodPressureRecords = bloodPressureRecords;
        }
        if (bloodOxygenRecords == null) {
            this.bloodOxygenRecords = new ArrayList<>();
        } else {
            this.bloodOxygenRecords = bloodOxygenRecords;
        }
        if (temperatureRecords == null) {
            this.temperatureRecords = new ArrayList<>();
        } else {
            this.temperatureRecords = temperatureRecords;
        }
        // items must exist before buildItems, which clears it and then fills it.
        items = new ArrayList<>();
        buildItems();
        // The language is read once, here. A locale change after construction does not change the
        // status images until a new adapter is created.
        language = Locale.getDefault().getLanguage();
        this.bloodSugarListener = bloodSugarListener;
        this.bloodPressureListener = bloodPressureListener;
        this.bloodOxygenListener = bloodOxygenListener;
        this.temperatureListener = temperatureListener;
    }

    /**
     * The View argument is ignored in all four click handlers. Only the record's id is passed on.
     */
    private void onBloodSugarClick(BloodSugarRecord record, View v) {
        bloodSugarListener.onItemClick(record.getId());
    }

    private void onBloodPressureClick(BloodPressureRecord record, View view) {
        bloodPressureListener.onItemClick(record.getId());
    }

    private void onBloodOxygenClick(BloodOxygenRecord record, View view) {
        bloodOxygenListener.onItemClick(record.getId());
    }

    private void onTemperatureClick(Temperature record, View view) {
        temperatureListener.onItemClick(record.getId());
    }
    /**
     * Holds a two-letter code such as "en" from the default Locale and picks the image variant in
     * setLocalizedStatusImage.
     */
    String language;

    /**
     * The five arguments are alternative drawables for the same status, one per language. For any
     * language other than en, fr, pt, es or hi, no case matches and the image is left as it was.
     */
    private void setLocalizedStatusImage(ImageView imageView, int resEn, int resFr, int resPt,int resEs,int resHi) {
        switch (language) {
            case "en":
                imageView.setImageResource(resEn);
                break;
            case "fr":
                imageView.setImageResource(resFr);
                break;
            case "pt":
                imageView.setImageResource(resPt);
                break;

            case "es":
                imageView.setImageResource(resEs);
                break;

            case "hi":
                imageView.setImageResource(resHi);
                break;


        }
    }

    /**
     * Maps the item's tag to 0 for sugar, 1 for pressure, 2 for oxygen and 3 for anything else.
     * onCreateViewHolder uses the same numbers to choose a layout.
     */
    @Override
    public int getItemViewType(int position) {
        Log.i("RecentlyTrackerAdapter", "getItemViewType = " + position);
        if (items.get(position).type == TrackerType.BLOOD_SUGAR) {
            return 0;
        }
        if (items.get(position).type == TrackerType.BLOOD_PRESSURE) {
            return 1;
        }
        if (items.get(position).type == TrackerType.BLOOD_OXYGEN) {
            return 2;
        }
        // Temperature, the only remaining TrackerType, falls through to 3.
        return 3;
    }

    /**
     * Appends every record from each source list in a fixed order: sugar, pressure, oxygen, then
     * temperature. It uses getTimestamp for sugar and getTime for the others as the sort key, then
     * sorts the whole list once.
     */
    void buildItems() {
        // Clearing first makes repeated calls rebuild from scratch instead of adding duplicate
        // rows.
        items.clear();

        if (bloodSugarRecords != null && bloodSugarRecords.size() > 0) {
            for (int i = 0; i < bloodSugarRecords.size(); i++) {
                items.add(new TrackerItem(bloodSugarRecords.get(i).getTimestamp(),
                        bloodSugarRecords.get(i),
                        TrackerType.BLOOD_SUGAR));

            }
        }
        if (bloodPressureRecords != null && bloodPressureRecords.size() > 0) {
            for (int i = 0; i < bloodPressureRecords.size(); i++) {
                items.add(new TrackerItem(bloodPressureRecords.get(i).getTime(),
                        bloodPressureRecords.get(i),
                        TrackerType.BLOOD_PRESSURE));
            }
        }
        if (bloodOxygenRecords != null && bloodOxygenRecords.size() > 0) {
            for (int i = 0; i < bloodOxygenRecords.size(); i++) {
                items.add(new TrackerItem(bloodOxygenRecords.get(i).getTime(),
                        bloodOxygenRecords.get(i),
                        TrackerType.BLOOD_OXYGEN));
            }
        }
        if (temperatureRecords != null && temperatureRecords.size() > 0) {
            for (int i = 0; i < temperatureRecords.size(); i++) {
                items.add(new TrackerItem(temperatureRecords.get(i).getTime(),
                        temperatureRecords.get(i),
                        TrackerType.TEMPERATURE));
            }
        }
        // Collections.sort is stable, so records with equal times keep the append order above. For
        // example, a sugar and a pressure reading taken at the same millisecond show sugar first.
        Collections.sort(items);
    }


    /**
     * The row count is the total of all four source lists at the last buildItems call.
     */
    @Override
    public int getItemCount() {
        int n = items.size();
        Log.i("RecentlyTrackerAdapter", "getItemCount = " + n);
        return n;
    }

    /**
     * Replaces all four sources at once, with null treated as an empty list just as in the
     * constructor, then rebuilds and redraws.
     */
    public void updateData(List<BloodSugarRecord> bloodSugarRecords,
                           List<BloodPressureRecord> bloodPressureRecords,
                           List<BloodOxygenRecord> bloodOxygenRecords,
                           List<Temperature> temperatureRecords) {

        if (bloodSugarRecords == null) {
            this.bloodSugarRecords = new ArrayList<>();
        } else {
            this.bloodSugarRecords = bloodSugarRecords;
        }
        if (bloodPressureRecords == null) {
            this.bloodPressureRecords = new ArrayList<>();
        } else {
            this.bloodPressureRecords = bloodPressureRecords;
        }
        if (bloodOxygenRecords == null) {
            this.bloodOxygenRecords = new ArrayList<>();
        } else {
            this.bloodOxygenRecords = bloodOxygenRecords;
        }
        if (temperatureRecords == null) {
            this.temperatureRecords = new ArrayList<>();
        } else {
            this.temperatureRecords = temperatureRecords;
        }
        // Assigns a fresh list before rebuilding. buildItems would clear the old one anyway.
        items = new ArrayList<>();

        buildItems();

        // A full refresh is signalled because the merged order can change anywhere when any source
        // changes.
        notifyDataSetChanged();
    }

    /**
     * The branch taken here must match the holder type created for getItemViewType at this
     * position. Otherwise the casts below throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.i("RecentlyTrackerAdapter", "onBindViewHolder = " + position);
        TrackerItem item = items.get(position);
        if (item.type == TrackerType.BLOOD_SUGAR) {
            BloodSugarViewHolder viewHolder = (BloodSugarViewHolder) holder;
            BloodSugarRecord record = (BloodSugarRecord) item.value;
            // Status codes 0 to 3 pick the low, normal, pre-diabetes and diabetes images. Any
            // other code leaves the recycled holder's previous image in place.
            switch (record.getType()) {
                case 0:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_status_low_bs,R.drawable.ic_status_low_fr,R.drawable.ic_status_low_pt,R.drawable.ic_status_low_es,R.drawable.ic_status_low_hi);
                    break;
                case 1:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_status_normal_bs,R.drawable.ic_status_normal_fr,R.drawable.ic_status_normal_pt,R.drawable.ic_status_normal_es,R.drawable.ic_status_normal_hi);
                    break;
                case 2:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_status_pre_diabetes_bs,R.drawable.ic_status_pre_diabetes_fr,R.drawable.ic_status_pre_diabetes_pt,R.drawable.ic_status_pre_diabetes_es,R.drawable.ic_status_pre_diabetes_hi);
                    break;
                case 3:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_status_diabetes_bs,R.drawable.ic_status_diabetes_fr,R.drawable.ic_status_diabetes_pt,R.drawable.ic_status_diabetes_es,R.drawable.ic_status_diabetes_hi);
                    break;
                default:
                    break;
            }
            // Only the exact string "mmol/L" selects mmol. Any other stored value, including null,
            // shows mg/dL.
            if (Objects.equals(UnitPrefs.getUnit(context), "mmol/L")) {
                // Rounds to two decimals. For example, 5.556 becomes 555.6, rounds to 556, and 556
                // / 100.0 gives 5.56. Trailing zeros are dropped, so 6.1 shows as "6.1".
                viewHolder.valueText.setText(String.valueOf(Math.round(record.getMmolValue() * 100.0f) / 100.0));
                viewHolder.unitText.setText("mmol/L");
            } else {
                viewHolder.valueText.setText(String.valueOf(Math.round(record.getMgValue() * 100.0f) / 100.0));
                viewHolder.unitText.setText("mg/dL");
            }
            // With no locale given, the default one is used, so the month abbreviation follows the
            // device language. A reading at 14:05 on 3 March shows as "14:05, 3/Mar" in English.
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm, d/MMM");
            String time = formatter.format(record.getTimestamp());
            viewHolder.timeText.setText("" + time);
            // The listener is set on every bind, so a recycled row always reports the record it
            // currently shows.
            viewHolder.itemView.setOnClickListener(v -> onBloodSugarClick(record, v));

        } else if (item.type == TrackerType.BLOOD_PRESSURE) {
            BloodPressureViewHolder viewHolder = (BloodPressureViewHolder) holder;
            BloodPressureRecord record = (BloodPressureRecord) item.value;
            // Status codes 0 to 4 run from normal to hypertensive crisis. Each case supplies its
            // own five language variants.
            switch (record.getStatus()) {
                case 0:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_type_normal_bp, R.drawable.ic_type_normal_bp, R.drawable.ic_type_normal_bp,R.drawable.ic_type_normal_bp,R.drawable.ic_status_normal_hi);
                    break;
                case 1:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_type_elevate_bp,R.drawable.ic_type_elevate_fr,R.drawable.ic_type_elevate_pt,R.drawable.ic_type_elevate_es,R.drawable.ic_type_elevate_hi);
                    break;
                case 2:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_type_high_pressure_stage_1, R.drawable.ic_type_high_pressure_stage_1_fr,R.drawable.ic_type_high_pressure_stage_1_pt,R.drawable.ic_type_high_pressure_stage_1_es,R.drawable.ic_type_high_pressure_stage_1_hi);
                    break;
                case 3:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_type_high_pressure_state_2, R.drawable.ic_type_high_pressure_stage_2_fr,R.drawable.ic_type_high_pressure_stage_2_pt,R.drawable.ic_type_high_pressure_stage_2_es,R.drawable.ic_type_high_pressure_stage_2_hi);
                    break;
                case 4:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_type_hypertensive_crisis_bp,R.drawable.ic_type_hypertensive_crisis_fr,R.drawable.ic_type_hypertensive_crisis_pt,R.drawable.ic_type_hypertensive_crisis_es,R.drawable.ic_type_hypertensive_crisis_hi);
                    break;
                default:
                    break;
            }
            // Pulse and the systolic/diastolic pair are shown as raw values. For example, 120 and
            // 80 display as "120/80".
            viewHolder.pulseText.setText("" + record.getPulse());
            viewHolder.valueText.setText(record.getSystolic() + "/" + record.getDiastolic());

            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm, d/MMM");
            String time = formatter.format(record.getTime());
            viewHolder.timeText.setText("" + time);
            viewHolder.itemView.setOnClickListener(v -> onBloodPressureClick(record, v));
        } else if (item.type == TrackerType.BLOOD_OXYGEN) {
            BloodOxygenViewHolder viewHolder = (BloodOxygenViewHolder) holder;
            BloodOxygenRecord record = (BloodOxygenRecord) item.value;
            // Oxygen status codes 0 to 3 select low, normal, good and emergency images. Other
            // codes leave the image unchanged.
            switch (record.getStatus()) {
                case 0:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_status_low_bo_en,R.drawable.ic_status_low_bo_fr,R.drawable.ic_status_low_pt,R.drawable.ic_status_low_bo_es,R.drawable.ic_status_low_bo_hi);
                    break;
                case 1:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_status_normal_bo_en,R.drawable.ic_status_normal_fr,R.drawable.ic_status_normal_pt,R.drawable.ic_status_normal_es,R.drawable.ic_status_normal_bo_hi);
                    break;
                case 2:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_status_good_bo_en,R.drawable.ic_status_good_bo_fr,R.drawable.ic_status_good_bo_pt,R.drawable.ic_status_good_bo_es,R.drawable.ic_status_good_bo_hi);
                    break;
                case 3:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_status_emergency_bo_en,R.drawable.ic_status_emergency_bo_fr,R.drawable.ic_status_emergency_bo_pt,R.drawable.ic_status_emergency_bo_es,R.drawable.ic_status_emergency_bo_hi);
                    break;
                default:
                    break;
            }
            viewHolder.valueText.setText("" + record.getValue());
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm, d/MMM");
            String time = formatter.format(record.getTime());
            viewHolder.timeText.setText("" + time);
            viewHolder.itemView.setOnClickListener(v -> onBloodOxygenClick(record, v));
        } else {
            TemperatureViewHolder viewHolder = (TemperatureViewHolder) holder;
            Temperature record = (Temperature) item.value;
            // Temperature records use only codes 0 to 2 (low, normal, high), read through getType
            // rather than getStatus.
            switch (record.getType()) {
                case 0:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_status_low_bo_en,R.drawable.ic_status_low_bo_fr,R.drawable.ic_status_low_pt,R.drawable.ic_status_low_bo_es,R.drawable.ic_status_low_bo_hi);
                    break;
                case 1:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_status_normal_bo_en,R.drawable.ic_status_normal_fr,R.drawable.ic_status_normal_pt,R.drawable.ic_status_normal_es,R.drawable.ic_status_normal_bo_hi);
                    break;
                case 2:
                    setLocalizedStatusImage(viewHolder.statusImage,R.drawable.ic_status_high_en,R.drawable.ic_status_high_fr,R.drawable.ic_status_high_pt,R.drawable.ic_status_high_es,R.drawable.ic_status_high_hi);
                    break;
                default:
                    break;
            }
            viewHolder.valueText.setText("" + record.getValue());
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm, d/MMM");
            String time = formatter.format(record.getTime());
            viewHolder.timeText.setText("" + time);
            viewHolder.itemView.setOnClickListener(v -> onTemperatureClick(record, v));
        }
    }

    /**
     * viewType comes from getItemViewType. Values 0 to 2 pick the sugar, pressure and oxygen
     * layouts, and every other value falls back to the temperature layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Inflating with the parent but attachToRoot false lets the RecyclerView attach the row
        // itself while still applying the parent's layout params.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == 0) {
            View layoutView = inflater.inflate(R.layout.layout_item_blood_sugar, parent, false);
            viewHolder = new BloodSugarViewHolder(layoutView);
        } else if (viewType == 1) {
            View layoutView = inflater.inflate(R.layout.layout_item_blood_pressure, parent, false);
            viewHolder = new BloodPressureViewHolder(layoutView);
        } else if (viewType == 2) {
            View layoutView = inflater.inflate(R.layout.layout_item_blood_oxygen, parent, false);
            viewHolder = new BloodOxygenViewHolder(layoutView);
        } else {
            View layoutView = inflater.inflate(R.layout.layout_item_temperature, parent, false);
            viewHolder = new TemperatureViewHolder(layoutView);
        }
        return viewHolder;
    }

    /**
     * Wraps one record with its sort key and kind, so records of four unrelated classes can share
     * one sorted list. value is cast back in onBindViewHolder according to type.
     */
    private class TrackerItem implements Comparable<TrackerItem> {
        Long timestamp;
        Serializable value;
        TrackerType type;

        TrackerItem(Long timestamp, Serializable value, TrackerType type) {
            this.timestamp = timestamp;
            this.value = value;
            this.type = type;
        }

        // Newest first
        @Override
        public int compareTo(TrackerItem o) {
            // Reversed comparison: the argument is compared to this, so larger timestamps, the
            // newer ones, sort earlier.
            if (o.timestamp != null && this.timestamp != null)
                return o.timestamp.compareTo(this.timestamp);
            // If either timestamp is null, the two items count as equal and keep their relative
            // order.
            return 0;
        }

    }

    /**
     * Looks up the row's views once at creation so binds do not repeat findViewById. unitText
     * exists only in this layout, for the mg/dL or mmol/L label.
     */
    private static class BloodSugarViewHolder extends RecyclerView.ViewHolder {
        TextView valueText;
        ImageView statusImage;
        TextView timeText;
        TextView unitText;

        public BloodSugarViewHolder(@NonNull View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.tv_blood_sugar_value);
            statusImage = itemView.findViewById(R.id.img_status_health);
            timeText = itemView.findViewById(R.id.tv_time_tracker);
            unitText = itemView.findViewById(R.id.tv_unit_bs);
        }
    }

    /**
     * Adds pulseText, because a pressure row shows pulse beside the systolic/diastolic value.
     */
    private static class BloodPressureViewHolder extends RecyclerView.ViewHolder {
        TextView valueText;
        TextView pulseText;
        ImageView statusImage;
        TextView timeText;

        public BloodPressureViewHolder(@NonNull View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.tv_blood_pressure_value);
            pulseText = itemView.findViewById(R.id.tv_blood_pressure_pulse);
            statusImage = itemView.findViewById(R.id.img_status_health);
            timeText = itemView.findViewById(R.id.tv_time_tracker);
        }
    }

    /**
     * Holds the three views that onBindViewHolder fills for an oxygen row: value, status image and
     * time.
     */
    public static class BloodOxygenViewHolder extends RecyclerView.ViewHolder {
        TextView valueText;
        ImageView statusImage;
        TextView timeText;

        public BloodOxygenViewHolder(@NonNull View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.tv_blood_oxygen_value);
            statusImage = itemView.findViewById(R.id.img_status_health);
            timeText = itemView.findViewById(R.id.tv_time_tracker);
        }
    }

    /**
     * Bound from layout_item_temperature. It looks up the same view ids the oxygen holder uses.
     */
    public static class TemperatureViewHolder extends RecyclerView.ViewHolder {
        TextView valueText;
        ImageView statusImage;
        TextView timeText;

        public TemperatureViewHolder(@NonNull View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.tv_blood_oxygen_value);
            statusImage = itemView.findViewById(R.id.img_status_health);
            timeText = itemView.findViewById(R.id.tv_time_tracker);
        }
    }

    /**
     * Declaration order does not affect sorting. Only getItemViewType's explicit mapping decides
     * the integer view types.
     */
    public enum TrackerType {
        BLOOD_SUGAR,
        BLOOD_PRESSURE,
        BLOOD_OXYGEN,
        TEMPERATURE
    }
}
