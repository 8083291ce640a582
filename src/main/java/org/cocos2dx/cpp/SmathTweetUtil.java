/*
 * Holds the store link that posted tweets end with, which the tests also read.
 */
package org.cocos2dx.cpp;

public class SmathTweetUtil {

	/**
	 * The app's store page, appended to every posted tweet.
	 */
	public static final String TWEET_APP_URL = "https://play.google.com/store/apps/details?id=com.alchemister.TimeIdle";
}
