// Stand-in for the remote-config service that AdConfig fetches its ad flags from: there is no server here, so every
// fetch completes as not successful and the caller keeps its defaults.
package remoteconfig;

public class RemoteConfigClient {
    public interface FetchTask {
        boolean isSuccessful();
    }

    public interface OnCompleteListener {
        void onComplete(FetchTask task);
    }

    public static void fetchAndActivate(OnCompleteListener listener) {
        listener.onComplete(() -> false);
    }

    public static boolean getBoolean(String key) {
        return false;
    }

    public static long getLong(String key) {
        return 0L;
    }
}
