/*
 * Checks SmathUtil's static helpers against an AppActivity started under Robolectric: a simple
 * dialog, a toast, UserDefault strings and ints that outlive recreate, and view placement by
 * margins and size. The activity must be set up first, because its onCreate readies the
 * UserDefault store.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** SmathUtil as the game calls it once AppActivity has started. */
@RunWith(RobolectricTestRunner.class)
public class SmathUtilTest {

	private ActivityController<AppActivity> controller;

	@Before
	public void start() {
		// setup runs onCreate, which calls Cocos2dxHelper.init to open the store that the
		// user-default helpers read and write.
		controller = Robolectric.buildActivity(AppActivity.class).setup();
	}

	@Test
	public void simpleDialogShowsTextAndItsButtonDismissesIt() {
		SmathUtil.showSimpleDialog(controller.get(), "Title", "Message", "Close");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Title", shadowOf(dialog).getTitle().toString());
		assertEquals("Message", shadowOf(dialog).getMessage().toString());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The button's dismissal goes through a handler message, so the main looper is run before
		// isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void simpleToastShowsMessage() {
		SmathUtil.showSimpleToast(controller.get(), "Saved", Toast.LENGTH_SHORT, Gravity.CENTER);
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
	}

	@Test
	public void userDefaultKeepsValuesAcrossRecreateAndDefaultsMissingKeys() {
		SmathUtil.setStringToUserDefault("name", "Alice");
		SmathUtil.setStringToUserDefault("city", "Kyoto");
		SmathUtil.setIntToUserDefault("score", 42);
		SmathUtil.setIntToUserDefault("level", -3);
		// recreate destroys and rebuilds the activity; the values survive because they were
		// written to SharedPreferences, not held by the activity.
		controller.recreate();

		assertEquals("Alice", SmathUtil.getStringFromUserDefault("name"));
		assertEquals("Kyoto", SmathUtil.getStringFromUserDefault("city"));
		assertEquals(42, SmathUtil.getIntFromUserDefault("score"));
		assertEquals(-3, SmathUtil.getIntFromUserDefaultWithInitValue("level", 7));
		// Missing keys give "" for strings, 0 for ints, or the given start value (7 here); the -3
		// above shows that a stored value wins over it.
		assertEquals("", SmathUtil.getStringFromUserDefault("missing"));
		assertEquals(0, SmathUtil.getIntFromUserDefault("missing"));
		assertEquals(7, SmathUtil.getIntFromUserDefaultWithInitValue("missing", 7));
	}

	@Test
	public void setViewFramePlacesViewInRelativeLayout() {
		RelativeLayout parent = new RelativeLayout(controller.get());
		View view = new View(controller.get());
		parent.addView(view);
		// The arguments are left, top, width and height: 10 and 20 land in the margins, and 30 and
		// 40 in the size.
		SmathUtil.setViewFrame(view, 10, 20, 30, 40);

		RelativeLayout.LayoutParams prms = (RelativeLayout.LayoutParams) view.getLayoutParams();
		assertEquals(10, prms.leftMargin);
		assertEquals(20, prms.topMargin);
		assertEquals(30, prms.width);
		assertEquals(40, prms.height);
	}
}
