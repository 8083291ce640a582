/*
 * Runs the game activity and a tweet composer that is built on first use and then reused. Posting
 * opens a twitter.com view intent with the text URL-encoded, then closes the composer, which hands
 * focus back to the game view.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import unnamed.GreeRewardConfig;

/**
 * The launcher activity. The native game calls showTweetDialog; the composer calls back
 * onPostTweet and onCloseTweetDialog.
 */
public class AppActivity extends Cocos2dxActivity {

	private SmathTweetDialog tweetDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GreeRewardConfig.loadFromManifest(this);
	}

	public void showTweetDialog(String text){
		if(tweetDialog == null){
			tweetDialog = new SmathTweetDialog(this);
		}
		tweetDialog.initDraw(text, "");
	}

	public void onPostTweet(String text){
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(text))));
		// Needs an earlier showTweetDialog, because tweetDialog stays null until then.
		tweetDialog.onCloseDialog();
	}

	/**
	 * Gives the focus back to the game's view, through which the composer hides the keyboard.
	 */
	public void onCloseTweetDialog(){
		gameView.requestFocus();
	}
}
