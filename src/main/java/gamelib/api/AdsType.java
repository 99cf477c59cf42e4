/*
 * Ad kinds accepted by IAdApi's load, check and show calls.
 */
package gamelib.api;

public enum AdsType {
    Banner, Xuanfu, Video, Inter, Native, InterVideo
}
