/*
 * Drives the tweet composer through AppActivity under Robolectric. Setup opens the composer with
 * "abc" and takes the overlay, text field and counter from the content view by child index. Each
 * test then types, touches or clicks and checks the counter, colours, focus, toast or started
 * intent.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The tweet composer, opened the way the game opens it. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private AppActivity activity;
	private View gameView;
	private ViewGroup overlay;
	private EditText edit;
	private TextView counter;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// Read before showTweetDialog, so it captures the game view, which holds focus after
		// onCreate.
		gameView = activity.getWindow().getCurrentFocus();
		activity.showTweetDialog("abc");
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Child 0 of content is the game view, so the composer's overlay is child 1; inside the
		// overlay, children 0 and 3 are the field and the counter.
		overlay = (ViewGroup) content.getChildAt(1);
		edit = (EditText) overlay.getChildAt(0);
		counter = (TextView) overlay.getChildAt(3);
		// The host's part: Robolectric's Activity.getCurrentFocus() only reports what it is given.
		shadowOf(activity).setCurrentFocus(activity.getWindow().getCurrentFocus());
	}

	@Test
	public void openShowsOverlayWithPrefilledTextAndCounter() {
		assertNotNull(gameView);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertEquals(View.VISIBLE, edit.getVisibility());
		assertEquals("abc", edit.getText().toString());
		// A one-digit count is led by two spaces, unlike the two-digit count in the next test.
		assertEquals("  3 / 39", counter.getText().toString());
		assertNotNull(((ImageButton) activity.findViewById(100)).getDrawable());
		assertNotNull(((ImageButton) activity.findViewById(101)).getDrawable());
	}

	@Test
	public void typingUpdatesCounterTurnsRedAtLimitAndCapsInput() {
		edit.setText("hello world");
		assertEquals("11 / 39", counter.getText().toString());
		// The counter is black below the limit and red at 39 characters, and longer input is cut
		// back to 39.
		assertEquals(0xff000000, counter.getCurrentTextColor());

		String limit = "x".repeat(39);
		edit.setText(limit);
		assertEquals(0xffff0000, counter.getCurrentTextColor());

		edit.setText(limit + "yz");
		assertEquals(limit, edit.getText().toString());
		assertEquals("39 / 39", counter.getText().toString());
	}

	@Test
	public void buttonTintsWhileDownAndBackdropSwallowsTouches() {
		ImageButton ok = activity.findViewById(101);
		// Touch down tints the button with a colour filter and touch up clears it; the overlay
		// returns true, so touches stop there.
		ok.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertNotNull(ok.getColorFilter());
		ok.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		assertNull(ok.getColorFilter());

		assertTrue(overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
	}

	@Test
	public void cancelHidesOverlayAndGivesFocusBackToTheGame() {
		// The field takes focus first, so the check shows cancel moving focus back to the game
		// view.
		edit.requestFocus();
		activity.findViewById(100).performClick();

		assertEquals(View.INVISIBLE, overlay.getVisibility());
		assertSame(gameView, activity.getWindow().getCurrentFocus());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void okPostsTextWithAppUrlThroughTheSystemAndCloses() {
		edit.setText("Hi & bye");
		activity.findViewById(101).performClick();

		// OK shows a toast, hides the field and starts a view intent whose text parameter is the
		// typed text, a space and the store link; encoding keeps the & intact.
		assertEquals("投稿中。。", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, edit.getVisibility());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		Uri uri = intent.getData();
		assertEquals("twitter.com", uri.getHost());
		assertEquals("Hi & bye " + SmathTweetUtil.TWEET_APP_URL, uri.getQueryParameter("text"));
		assertEquals(View.INVISIBLE, overlay.getVisibility());
	}
}
