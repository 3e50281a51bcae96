/*
 * Checks that the deprecated-event filter changes nothing until enable is called. After that it
 * removes events, and event parameters, that the SDK's app settings mark as deprecated. The
 * settings are handed in as parsed JSON for application id 123, so no network fetch is involved.
 */
package app.analytics.filter;

import static org.junit.Assert.assertEquals;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEvent;
import com.facebook.internal.FetchedAppSettingsManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeprecatedEventFilterTest {
    private static AppEvent event(String name) throws Exception {
        return new AppEvent("ctx", name, null, null, false, false, null);
    }

    @Test
    public void enableLoadsTheAppSettingsRulesAndDropsWhatTheyMark() throws Exception {
        // An executor that discards every task stops the SDK's background work from running during
        // the test.
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.setApplicationId("123");
        FacebookSdk.setClientToken("token");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        // The rules are keyed by event name: old_event is deprecated as a whole, while purchase
        // only has its card parameter deprecated.
        String rules = new JSONObject()
                .put("old_event", new JSONObject().put("is_deprecated_event", true))
                .put("purchase", new JSONObject().put("deprecated_param", new JSONArray().put("card"))).toString();
        // The suffixed name is how Java reaches this module-internal method. The id must match the
        // 123 set above for the rules to apply.
        FetchedAppSettingsManager.INSTANCE.parseAppSettingsFromJSON$facebook_core_release("123",
                new JSONObject().put("restrictive_data_filter_params", rules));
        List<AppEvent> events = new ArrayList<>(List.of(event("old_event"), event("purchase")));
        Map<String, String> params = new HashMap<>(Map.of("card", "visa", "amount", "5"));

        DeprecatedEventFilter.removeDeprecatedEvents(events);
        // Before enable, both events are kept even though the rules are loaded.
        assertEquals(2, events.size());

        DeprecatedEventFilter.enable();
        DeprecatedEventFilter.removeDeprecatedEvents(events);
        DeprecatedEventFilter.removeDeprecatedParams(params, "purchase");
        // After enable, old_event is gone and purchase stays, with card removed and amount kept.
        assertEquals(1, events.size());
        assertEquals("purchase", events.get(0).getName());
        assertEquals(Map.of("amount", "5"), params);
    }
}
