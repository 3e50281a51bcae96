/*
 * Turns a list of Temperature records into RecyclerView rows. onCreateViewHolder inflates a row
 * and caches its three views in a TemperatureViewHolder. onBindViewHolder fills those views with
 * the value, the formatted time and a status icon picked by record type and device language, and
 * sends a row tap to the callback with the record's id. The adapter keeps the caller's list
 * itself, not a copy, so getItemCount and binding read whatever that list holds at the time.
 */
package app.temperature.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.temperature.data.Temperature;

import com.pritevik.bptracking.diabetestracker.R;

import callback.ItemClickCallback;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TemperatureAdapter extends RecyclerView.Adapter<TemperatureAdapter.TemperatureViewHolder> {
    private Context context;
    private final List<Temperature> items;
    private final ItemClickCallback listener;
    /**
     * Read once in the constructor, so a later locale change is seen only by a new adapter.
     */
    String language;

    /**
     * Uses the default locale, so the month is a localized short name; in English, 9:05 on 3 March
     * gives "09:05, 3/Mar".
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "HH:mm, d/MMM");

    public TemperatureAdapter(Context context, List<Temperature> items, ItemClickCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        language = Locale.getDefault().getLanguage();
    }

    private void onItemClicked(Temperature item, View v) {
        // Only the id reaches the callback, not the record.
        listener.onItemClick(item.getId());
    }

    // Picks the icon matching the device language; other languages leave the icon unchanged
    private void setStatusIcon(ImageView imageView, int enRes, int frRes, int ptRes, int esRes, int hiRes) {
        switch (language) {
            case "fr":
                imageView.setImageResource(frRes);
                break;
            case "es":
                imageView.setImageResource(esRes);
                break;
            case "pt":
                imageView.setImageResource(ptRes);
                break;
            case "hi":
                imageView.setImageResource(hiRes);
                break;
            case "en":
                imageView.setImageResource(enRes);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TemperatureViewHolder holder, int position) {
        Temperature item = items.get(position);
        // A null element returns before any text, icon or click listener is set on the row.
        if (item == null) {
            return;
        }
        // Appending "" turns the double into text, so 37 shows as "37.0" and 36.6 as "36.6".
        holder.valueText.setText(item.getValue() + "");
        // The long from getTime() is passed as a Number, which DateFormat formats as epoch
        // milliseconds.
        holder.timeText.setText(dateFormat.format(items.get(position).getTime()));
        // Types 0, 1 and 2 pick the low, normal and high icon sets; any other type sets no icon.
        switch (item.getType()) {
            case 0:
                setStatusIcon(holder.statusIcon,
                        R.drawable.ic_status_low_bo_en,
                        R.drawable.ic_status_low_bo_fr,
                        R.drawable.ic_status_low_pt,
                        R.drawable.ic_status_low_bo_es,
                        R.drawable.ic_status_low_bo_hi);
                break;

            case 1:
                setStatusIcon(holder.statusIcon,
                        R.drawable.ic_status_normal_bo_en,
                        R.drawable.ic_status_normal_fr,
                        R.drawable.ic_status_normal_pt,
                        R.drawable.ic_status_normal_es,
                        R.drawable.ic_status_normal_bo_hi);
                break;

            case 2:
                setStatusIcon(holder.statusIcon,
                        R.drawable.ic_status_high_en,
                        R.drawable.ic_status_high_fr,
                        R.drawable.ic_status_high_pt,
                        R.drawable.ic_status_high_es,
                        R.drawable.ic_status_high_hi);
                break;
        }
        // Set on each bind so that a recycled row reports the item it shows now.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
    }

    @NonNull
    @Override
    public TemperatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // false leaves attaching the row to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_temperature, parent, false);

        return new TemperatureViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TemperatureViewHolder extends RecyclerView.ViewHolder {
        TextView valueText;
        ImageView statusIcon;
        TextView timeText;

        /**
         * The views are found once per inflated row and reused on each later bind.
         */
        public TemperatureViewHolder(@NonNull View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.tv_blood_oxygen_value);
            statusIcon = itemView.findViewById(R.id.img_status_health);
            timeText = itemView.findViewById(R.id.tv_time_tracker);
        }
    }
}
