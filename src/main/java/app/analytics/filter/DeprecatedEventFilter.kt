/*
 * Strips deprecated events and event parameters out of app-event data, using rules read from the
 * app's fetched restrictive-data settings. enable() turns filtering on and fills two shared
 * collections: a set of event names to drop whole, and a list of per-event rules naming parameters
 * to drop. removeDeprecatedEvents() and removeDeprecatedParams() then edit the caller's list or
 * map in place, and do nothing until enable() has run. Each entry point returns early once the
 * crash-shield handler has flagged this object, and passes any throwable to that handler instead
 * of throwing.
 */
package app.analytics.filter

import com.facebook.appevents.AppEvent
import com.facebook.internal.Utility
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk
import org.json.JSONObject
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object DeprecatedEventFilter {
    private var enabled = false

    /**
     * Per-event parameter rules, cleared and refilled on each load; removeDeprecatedParams reads
     * them through a copy.
     */
    private val rules = ArrayList<EventRule>()

    private val deprecatedEvents = HashSet<String>()

    @JvmStatic
    fun enable() {
        if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            // Set before the rules load, so filtering is on even if no settings are found; the
            // removers then simply match nothing.
            enabled = true
            loadDeprecatedRules()
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, DeprecatedEventFilter::class.java)
        }
    }

    @Synchronized
    private fun loadDeprecatedRules() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
            if (appSettings != null) {
                // Missing settings data ends the load early and leaves both collections as they
                // were.
                val dataStr = appSettings.restrictiveDataSetting ?: return
                if (dataStr.isNotEmpty()) {
                    val jsonObject = JSONObject(dataStr)
                    rules.clear()

                    // Each top-level key is an event name. For
                    // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}, "a" goes
                    // into deprecatedEvents and "b" becomes a rule that removes parameter "x". An
                    // entry with both fields is only marked deprecated.
                    val keys = jsonObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val json = jsonObject.getJSONObject(key) ?: continue
                        val isDeprecatedEvent = json.optBoolean("is_deprecated_event")
                        if (isDeprecatedEvent) {
                            deprecatedEvents.add(key)
                            continue
                        }

                        val jsonArray = json.optJSONArray("deprecated_param")
                        val paramNames = ArrayList<String>()
                        val rule = EventRule(key, paramNames)
                        // Without a deprecated_param array the rule keeps its empty list and
                        // removes nothing.
                        if (jsonArray != null) {
                            rule.deprecateParams = Utility.convertJSONArrayToList(jsonArray)
                        }
                        rules.add(rule)
                    }
                }
            }
        } catch (e: Exception) {
            // swallow
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    @JvmStatic
    fun removeDeprecatedParams(parameters: MutableMap<String, String>, eventName: String) {
        if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }

            // Keys are copied first, so removing entries from parameters does not disturb this
            // loop.
            val params = ArrayList(parameters.keys)

            // Walks a snapshot of the rules, and every rule whose name matches is applied.
            // Example: a rule for "purchase" listing "coupon" turns {coupon, value} into {value}
            // for a "purchase" event; other events are untouched.
            val rules = ArrayList(this.rules)
            for (rule in rules) {
                if (rule.eventName != eventName) {
                    continue
                }

                for (param in params) {
                    if (rule.deprecateParams.contains(param)) {
                        parameters.remove(param)
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, DeprecatedEventFilter::class.java)
        }
    }

    @JvmStatic
    fun removeDeprecatedEvents(events: MutableList<AppEvent>) {
        if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }

            // Removes through the iterator, so the list can shrink while it is being walked.
            val iterator: MutableIterator<AppEvent> = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEvents.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, DeprecatedEventFilter::class.java)
        }
    }

    class EventRule internal constructor(
        val eventName: String,
        var deprecateParams: List<String>,
    )
}
