// Stand-in for the cocos2d-x engine's Cocos2dxHelper, which no registry serves: only its
// UserDefault store, kept in the app's SharedPreferences, and the set-up call that fills it.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Cocos2dxHelper {

	private static SharedPreferences userDefault;

	public static void init(Activity activity) {
		// This stub uses a preferences file named UserDefault; cocos2d-x's helper uses
		// Cocos2dxPrefsFile.
		userDefault = activity.getSharedPreferences("UserDefault", Context.MODE_PRIVATE);
	}

	public static String getStringForKey(String key, String defaultValue) {
		return userDefault.getString(key, defaultValue);
	}

	public static int getIntegerForKey(String key, int defaultValue) {
		return userDefault.getInt(key, defaultValue);
	}

	public static void setStringForKey(String key, String value) {
		userDefault.edit().putString(key, value).apply();
	}

	public static void setIntegerForKey(String key, int value) {
		userDefault.edit().putInt(key, value).apply();
	}
}
