package callback;

/** A tapped row, by its record id. */
public interface ItemClickCallback {
    void onItemClick(int id);
}
