package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import net.gree.reward.sdk.GreeRewardUtil;

/**
 * All state is static and shared by every caller in the process.
 */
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
     * 10 seconds. There is no setter, so this value is fixed.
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
     * Clears only the per-reward fields. Site id, key, market and mode flags stay.
     */
    public static void resetState() {
        mediaId = 0;
        retryCount = 0;
        rewardId = null;
    }
    public static void setMediaId(int paramInt) {
        mediaId = paramInt;
    }

    public static void loadFromManifest(Context paramContext) {
        // Loads at most once: after siteId is set, here or via setSiteId, later calls do nothing.
        if (siteId == null)
            try {
                // 128 is PackageManager.GET_META_DATA. Without it metaData comes back null.
                ApplicationInfo localApplicationInfo = paramContext.getPackageManager().getApplicationInfo(paramContext.getPackageName(), 128);
                // Missing meta-data takes the same logged path as an unknown package, and earlier
                // values stay.
                if (localApplicationInfo.metaData == null)
                    throw new PackageManager.NameNotFoundException();

                developMode = GreeRewardUtil.a(localApplicationInfo, "DEVELOP_MODE");
                testMode = GreeRewardUtil.a(localApplicationInfo, "TEST_MODE");
                siteId = GreeRewardUtil.a_4(localApplicationInfo, "SITE_ID");
                siteKey = GreeRewardUtil.a_4(localApplicationInfo, "SITE_KEY");
                String str = GreeRewardUtil.a_4(localApplicationInfo, "MARKET");
                // An empty or absent MARKET leaves market unchanged. A name matching no constant
                // makes valueOf throw IllegalArgumentException, which this catch does not handle.
                if ((str != null) && (!str.equalsIgnoreCase("")))
                    market = Market.valueOf(Market.class, str);

                // A media id already set through setMediaId wins. MEDIA_ID is read only while it
                // is 0, and a non-numeric value throws NumberFormatException.
                if (mediaId == 0) {
                    str = GreeRewardUtil.a_4(localApplicationInfo, "MEDIA_ID");
                    if (str != null)
                        mediaId = Integer.parseInt(str);
                }
            } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
                GreeRewardUtil.a(logTag, "getApplicationInfo", localNameNotFoundException);
            }
    }

    public static void setSiteId(String paramString)
    {
        siteId = paramString;
    }

    public static void setTestMode(boolean paramBoolean)
    {
        testMode = paramBoolean;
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

    public static void setRetryCount(int paramInt)
    {
        retryCount = paramInt;
    }

    public static void setSiteKey(String paramString)
    {
        siteKey = paramString;
    }

    public static void setDevelopMode(boolean paramBoolean)
    {
        developMode = paramBoolean;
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

    public static void setRewardPoint(int paramInt)
    {
        rewardPoint = paramInt;
    }

    public static void setRewardId(String paramString)
    {
        rewardId = paramString;
    }

    public static int getTimeoutMillis() {
        return timeoutMillis;
    }

    public static String getAppUserId() {
        return appUserId;
    }

    public static void setLoadState(int paramInt) {
        loadState = paramInt;
    }

    public static void setAppUserId(String paramString) {
        appUserId = paramString;
    }

    public static int getLoadState() {
        return loadState;
    }
}
