/*
 * Holds reward-SDK settings in static fields that are shared process-wide. loadFromManifest fills
 * them from the application's meta-data, and plain setters can change them before or after that.
 * Because loading runs only while siteId is null, calling setSiteId first skips the manifest read
 * entirely. resetState clears only mediaId, retryCount and rewardId.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import net.gree.reward.sdk.GreeRewardUtil;

public final class GreeRewardConfig
{
    private static String siteId;
    private static String siteKey;
    private static String appUserId;
    private static boolean testMode = false;
    private static boolean developMode = false;
    private static int mediaId = 0;
    private static Market market;
    private static int retryCount = 0;
    private static int rewardPoint;
    private static String rewardId;
    private static String logTag = "GreeAdsRewardConfig";
    /**
     * Has no setter, so it stays at 10000 ms.
     */
    private static int timeoutMillis = 10000;
    private static int loadState = 0;

    public static int getMediaId()
    {
        return mediaId;
    }

    public static Market getMarket() {
        return market;
    }

    public static String getSiteId() {
        return siteId;
    }

    /**
     * siteId is left untouched, so a later loadFromManifest still skips, and mediaId is not
     * re-read from the manifest.
     */
    public static void resetState() {
        mediaId = 0;
        retryCount = 0;
        rewardId = null;
    }
    public static void setMediaId(int id) {
        mediaId = id;
    }

    public static void loadFromManifest(Context context) {
        if (siteId == null)
            try {
                // Without GET_META_DATA, metaData comes back null.
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // A null metaData is turned into NameNotFoundException, so it goes through the
                // same log-and-skip path as a missing package.
                if (appInfo.metaData == null)
                    throw new PackageManager.NameNotFoundException();

                developMode = GreeRewardUtil.getMetaDataBoolean(appInfo, "DEVELOP_MODE");
                testMode = GreeRewardUtil.getMetaDataBoolean(appInfo, "TEST_MODE");
                siteId = GreeRewardUtil.getMetaDataString(appInfo, "SITE_ID");
                siteKey = GreeRewardUtil.getMetaDataString(appInfo, "SITE_KEY");
                String value = GreeRewardUtil.getMetaDataString(appInfo, "MARKET");
                // An absent or empty MARKET leaves market unchanged. A name matching no Market
                // constant makes valueOf throw IllegalArgumentException, which this catch does not
                // handle.
                if ((value != null) && (!value.equalsIgnoreCase("")))
                    market = Market.valueOf(value);

                // A nonzero mediaId set earlier through setMediaId takes priority over the
                // MEDIA_ID meta-data. A non-numeric MEDIA_ID makes parseInt throw
                // NumberFormatException.
                if (mediaId == 0) {
                    value = GreeRewardUtil.getMetaDataString(appInfo, "MEDIA_ID");
                    if (value != null)
                        mediaId = Integer.parseInt(value);
                }
            } catch (PackageManager.NameNotFoundException e) {
                GreeRewardUtil.logError(logTag, "getApplicationInfo", e);
            }
    }

    public static void setSiteId(String id)
    {
        siteId = id;
    }

    public static void setTestMode(boolean enabled)
    {
        testMode = enabled;
    }

    public static boolean isTestMode()
    {
        return testMode;
    }

    public static int getRetryCount()
    {
        return retryCount;
    }

    public static String getSiteKey()
    {
        return siteKey;
    }

    public static void setRetryCount(int count)
    {
        retryCount = count;
    }

    public static void setSiteKey(String key)
    {
        siteKey = key;
    }

    public static void setDevelopMode(boolean enabled)
    {
        developMode = enabled;
    }

    public static boolean isDevelopMode()
    {
        return developMode;
    }

    public static int getRewardPoint()
    {
        return rewardPoint;
    }

    public static String getRewardId() {
        return rewardId;
    }

    public static void setRewardPoint(int point)
    {
        rewardPoint = point;
    }

    public static void setRewardId(String id)
    {
        rewardId = id;
    }

    public static int getTimeoutMillis() {
        return timeoutMillis;
    }

    public static String getAppUserId() {
        return appUserId;
    }

    public static void setLoadState(int state) {
        loadState = state;
    }

    public static void setAppUserId(String id) {
        appUserId = id;
    }

    public static int getLoadState() {
        return loadState;
    }
}
