package network;

/** Told each time the device's connectivity changes. */
public interface NetworkListener {
    void onNetworkChanged(boolean isConnected);
}
