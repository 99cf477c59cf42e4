/*
 * Shared constants for the app id and the ad position ids, one or two per ad kind.
 */
package vivo;

/** Placeholders, not real ids. */
public class VivoApi {
    public static final String app_ads_id = "app";
    public static final String ads_splash_pos_id = "splash";
    public static final String ads_banner_pos_id = "banner";
    public static final String ads_native_express_banner_pos_id = "ne_banner";
    public static final String ads_native_express_banner_pos_id_2 = "ne_banner_2";
    public static final String ads_inter_pos_id = "inter";
    public static final String ads_inter_pos_id_2 = "inter_2";
    public static final String ads_inter_video_pos_id = "inter_video";
    public static final String ads_video_pos_id = "video";
    public static final String ads_native_xuanfu_post_id = "xuanfu";
    /**
     * Kept as an array, the form that MultiInter's constructor takes.
     */
    public static final String[] native_express_inter_pos_ids = {"ne_inter", "ne_inter_2"};
}
