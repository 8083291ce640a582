/*
 * Checks GreeRewardConfig's static settings against manifest meta-data, which Robolectric lets the
 * test edit in place. The settings are static and outlive each test, so reset sets known values
 * first. Each test then edits the Bundle and calls loadFromManifest to see which fields it fills
 * and which it keeps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reward settings, read from the manifest at start. */
@RunWith(RobolectricTestRunner.class)
public class GreeRewardConfigTest {

	private Application app;
	private ApplicationInfo info;
	private Bundle metaData;

	@Before
	public void reset() {
		GreeRewardConfig.setSiteId(null);
		GreeRewardConfig.setSiteKey(null);
		GreeRewardConfig.setMediaId(0);
		GreeRewardConfig.setTestMode(false);
		// Develop mode starts true, so reading false after loading proves the manifest was read.
		GreeRewardConfig.setDevelopMode(true);
		app = RuntimeEnvironment.getApplication();
		// This is the package's live ApplicationInfo, so writes to metaData reach what
		// loadFromManifest reads.
		info = shadowOf(app.getPackageManager())
				.getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
		metaData = info.metaData;
	}

	@Test
	public void startLoadsSettingsFromManifest() {
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals(Market.GOOGLE_PLAY, GreeRewardConfig.getMarket());
		assertTrue(GreeRewardConfig.isTestMode());
		assertFalse(GreeRewardConfig.isDevelopMode());
		// The site id stays at the null that reset set.
		assertNull(GreeRewardConfig.getSiteId());
	}

	@Test
	public void publisherIdsAreReadOnceAndASetMediaIdWins() {
		metaData.putString("SITE_ID", "site");
		metaData.putString("SITE_KEY", "key");
		metaData.putInt("MEDIA_ID", 123);
		GreeRewardConfig.loadFromManifest(app);
		assertEquals("site", GreeRewardConfig.getSiteId());
		assertEquals("key", GreeRewardConfig.getSiteKey());
		assertEquals(123, GreeRewardConfig.getMediaId());

		// The site id is already set, so this load keeps the key "key" and the media id at the 0
		// just set. Once the site id is null again, the key is read again, while the set media id
		// of 9 is kept.
		metaData.putString("SITE_KEY", "other");
		GreeRewardConfig.setMediaId(0);
		GreeRewardConfig.loadFromManifest(app);
		assertEquals("key", GreeRewardConfig.getSiteKey());
		assertEquals(0, GreeRewardConfig.getMediaId());

		GreeRewardConfig.setSiteId(null);
		GreeRewardConfig.setMediaId(9);
		GreeRewardConfig.loadFromManifest(app);
		assertEquals("other", GreeRewardConfig.getSiteKey());
		assertEquals(9, GreeRewardConfig.getMediaId());
	}

	@Test
	public void missingMetaDataKeepsValuesAndUnknownMarketThrows() {
		// With no meta-data, loading changes nothing: media id 5, develop mode true and the null
		// site id all stay. A MARKET that names no Market constant throws.
		info.metaData = null;
		GreeRewardConfig.setMediaId(5);
		GreeRewardConfig.loadFromManifest(app);
		assertEquals(5, GreeRewardConfig.getMediaId());
		assertTrue(GreeRewardConfig.isDevelopMode());
		assertNull(GreeRewardConfig.getSiteId());

		info.metaData = metaData;
		metaData.putString("MARKET", "NOWHERE");
		assertThrows(IllegalArgumentException.class, () -> GreeRewardConfig.loadFromManifest(app));
	}

	@Test
	public void resetStateClearsOnlyPerRewardFields() {
		GreeRewardConfig.loadFromManifest(app);
		GreeRewardConfig.setSiteId("site");
		GreeRewardConfig.setSiteKey("key");
		GreeRewardConfig.setMediaId(7);
		GreeRewardConfig.setRetryCount(2);
		GreeRewardConfig.setRewardId("reward");
		// Clears the media id, retry count and reward id, but keeps the site id, key, market and
		// both modes.
		GreeRewardConfig.resetState();

		assertEquals(0, GreeRewardConfig.getMediaId());
		assertEquals(0, GreeRewardConfig.getRetryCount());
		assertNull(GreeRewardConfig.getRewardId());
		assertEquals("site", GreeRewardConfig.getSiteId());
		assertEquals("key", GreeRewardConfig.getSiteKey());
		assertEquals(Market.GOOGLE_PLAY, GreeRewardConfig.getMarket());
		assertTrue(GreeRewardConfig.isTestMode());
		assertFalse(GreeRewardConfig.isDevelopMode());
	}
}
