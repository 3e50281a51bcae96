/*
 * Feeds a RecyclerView with blood-sugar readings, one row per list entry. Each bind reads the unit
 * preference and writes the value rounded to two decimals. It then sets the time and picks a
 * status icon from the record's type and the device language. Row taps pass the record's id to the
 * callback. The list is held as given, so changes to it show only after the caller notifies the
 * adapter.
 */
package app.ui.bloodsugar;

import android.content.Context;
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
import callback.ItemClickCallback;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Blood-sugar rows: the value in the preferred unit, the time and the typeBS icon for the device
 * language. A tap reports the record's id.
 */
public class SugarHistoryAdapter extends RecyclerView.Adapter<SugarHistoryAdapter.ViewHolder> {
    private final Context context;
    private final List<BloodSugarRecord> items;
    private final ItemClickCallback listener;
    /**
     * Read once when the adapter is built; a language change later takes effect only with a new
     * adapter.
     */
    private final String language = Locale.getDefault().getLanguage();
    /**
     * Uses the default locale for the month abbreviation. A reading at 14:05 on 3 March shows as
     * "14:05, 3/Mar" in English.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm, d/MMM");

    public SugarHistoryAdapter(Context context, List<BloodSugarRecord> items, ItemClickCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Chooses one of five drawables by language code. Any code other than fr, pt, es or hi,
     * including en, gets enRes.
     */
    private void setStatusIcon(ImageView imageView, int enRes, int frRes, int ptRes, int esRes, int hiRes) {
        switch (language) {
            case "fr":
                imageView.setImageResource(frRes);
                break;
            case "pt":
                imageView.setImageResource(ptRes);
                break;
            case "es":
                imageView.setImageResource(esRes);
                break;
            case "hi":
                imageView.setImageResource(hiRes);
                break;
            default:
                imageView.setImageResource(enRes);
                break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_blood_sugar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BloodSugarRecord record = items.get(position);
        // The preference is read on every bind, so a unit change shows on the next rebind.
        // Objects.equals lets a null unit fall through to mg/dL instead of throwing.
        if (Objects.equals(UnitPrefs.getUnit(context), "mmol/L")) {
            // Rounds to two decimals: 5.5555 becomes 555.55, rounds to 556, then 5.56. Dividing by
            // 100.0 yields a double, so a whole value such as 120 prints as "120.0".
            holder.valueText.setText(String.valueOf(Math.round(record.getMmolValue() * 100.0f) / 100.0));
            holder.unitText.setText("mmol/L");
        } else {
            holder.valueText.setText(String.valueOf(Math.round(record.getMgValue() * 100.0f) / 100.0));
            holder.unitText.setText("mg/dL");
        }
        holder.timeText.setText(dateFormat.format(record.getTimestamp()));
        // Type 0 shows the low icon, 1 normal and 2 pre-diabetes. Every other value, negatives
        // included, shows the diabetes icon.
        switch (record.getType()) {
            case 0:
                setStatusIcon(holder.statusImage, R.drawable.ic_status_low_bs, R.drawable.ic_status_low_fr, R.drawable.ic_status_low_pt, R.drawable.ic_status_low_es, R.drawable.ic_status_low_hi);
                break;
            case 1:
                setStatusIcon(holder.statusImage, R.drawable.ic_status_normal_bs, R.drawable.ic_status_normal_fr, R.drawable.ic_status_normal_pt, R.drawable.ic_status_normal_es, R.drawable.ic_status_normal_hi);
                break;
            case 2:
                setStatusIcon(holder.statusImage, R.drawable.ic_status_pre_diabetes_bs, R.drawable.ic_status_pre_diabetes_fr, R.drawable.ic_status_pre_diabetes_pt, R.drawable.ic_status_pre_diabetes_es, R.drawable.ic_status_pre_diabetes_hi);
                break;
            default:
                setStatusIcon(holder.statusImage, R.drawable.ic_status_diabetes_bs, R.drawable.ic_status_diabetes_fr, R.drawable.ic_status_diabetes_pt, R.drawable.ic_status_diabetes_es, R.drawable.ic_status_diabetes_hi);
                break;
        }
        // Set on each bind, so a recycled row reports the id of the record it now shows.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(record.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the four row views once per inflated row, so binds skip repeated findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView valueText;
        final TextView unitText;
        final TextView timeText;
        final ImageView statusImage;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.tv_blood_sugar_value);
            unitText = itemView.findViewById(R.id.tv_unit_bs);
            timeText = itemView.findViewById(R.id.tv_time_tracker);
            statusImage = itemView.findViewById(R.id.img_status_health);
        }
    }
}
