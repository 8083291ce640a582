// Stand-in for the reward-ad SDK's helper, an ad service that is not rebuilt: only the
// manifest meta-data readers and the log that GreeRewardConfig calls.
package net.gree.reward.sdk;

import android.content.pm.ApplicationInfo;
import android.util.Log;

public class GreeRewardUtil {

	/** The meta-data value as a boolean; false when absent. */
	public static boolean getMetaDataBoolean(ApplicationInfo info, String key) {
		return info.metaData.getBoolean(key);
	}

	/** The meta-data value as a String, numbers included; null when absent. */
	public static String getMetaDataString(ApplicationInfo info, String key) {
		Object value = info.metaData.get(key);
		return value == null ? null : value.toString();
	}

	public static void logError(String tag, String message, Exception e) {
		Log.e(tag, message, e);
	}
}
