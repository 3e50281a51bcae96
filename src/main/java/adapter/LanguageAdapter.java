/*
 * Shows the language choices as radio-button rows and keeps one chosen code. A row is bound as
 * checked when its code equals selected. A tap stores that row's code through setSelected, which
 * rebinds every row, and then passes the code to OnLanguageSelected. The caller can preset the
 * choice with setSelected at any time.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.bptracking.diabetestracker.R;

import java.util.List;

import model.LanguageItem;

/** The language rows; a tap checks that row alone and hands its code to the listener. */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    public interface OnLanguageSelected {
        void onSelected(String code);
    }

    private final List<LanguageItem> items;
    private final OnLanguageSelected listener;
    private final Context context;
    /**
     * This stays null until setSelected runs, so no row is checked at first.
     */
    private String selected;

    public LanguageAdapter(List<LanguageItem> items, OnLanguageSelected listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    public void setSelected(String code) {
        selected = code;
        // Rebinds all rows, because the row checked before may be any row and must now clear.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of item_language must itself be a RadioButton, or this cast fails.
        return new ViewHolder((RadioButton) LayoutInflater.from(context)
                .inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LanguageItem item = items.get(position);
        holder.row.setText(item.getName());
        holder.row.setChecked(item.getCode().equals(selected));
        // The row is marked as selected first, and only then is the listener told.
        holder.row.setOnClickListener(v -> {
            setSelected(item.getCode());
            listener.onSelected(item.getCode());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton row;

        ViewHolder(RadioButton row) {
            super(row);
            this.row = row;
        }
    }
}
