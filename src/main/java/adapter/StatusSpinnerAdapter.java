package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner of plain labels. The closed spinner shows the chosen label in selectedLayout; the
 * drop-down shows each label in itemLayout, the chosen one in itemSelectedLayout. Each layout's
 * root is a TextView.
 */
public class StatusSpinnerAdapter extends ArrayAdapter<String> {
    private final int itemLayout;
    private final int itemSelectedLayout;
    private int selected;

    public StatusSpinnerAdapter(Context context, int selectedLayout, List<String> labels, int itemLayout, int itemSelectedLayout) {
        super(context, selectedLayout, labels);
        this.itemLayout = itemLayout;
        this.itemSelectedLayout = itemSelectedLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The spinner asks for its closed view at the chosen position.
        selected = position;
        return super.getView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) LayoutInflater.from(getContext())
                .inflate(position == selected ? itemSelectedLayout : itemLayout, parent, false);
        view.setText(getItem(position));
        return view;
    }
}
