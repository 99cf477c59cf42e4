/*
 * Receives a reward video's outcome through GameApi's reward callbacks.
 */
package gamelib.api;

public interface RewardWaitListener {
    void onRewardSuccess();

    void onRewardFailed(String msg);
}
