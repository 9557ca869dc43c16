/*
 * Shows the Play Games achievement and leaderboard screens and sends scores and achievement
 * progress, each fetching a client for the given activity. A screen opens only when its intent
 * task succeeds; a failed task opens nothing, and the score and achievement calls return without
 * waiting.
 */
package org.cocos2dx.javascript.google;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Leaderboards and achievements through Play Games.
 */
public class PlayServerUtils {

    /**
     * Request codes that come back to the activity's onActivityResult when these screens close.
     */
    private static final int RC_ACHIEVEMENT_UI = 9003;
    private static final int RC_LEADERBOARD_UI = 9004;

    /**
     * Holds no state; the single instance is shared by every caller.
     */
    private static PlayServerUtils ins = null;

    public static PlayServerUtils getIns() {
        if (ins == null) {
            ins = new PlayServerUtils();
        }
        return ins;
    }

    public void showAchievements(final Activity activity) {
        PlayGames.getAchievementsClient(activity).getAchievementsIntent().addOnSuccessListener(new OnSuccessListener<Intent>() {
            @Override
            public void onSuccess(Intent intent) {
                activity.startActivityForResult(intent, RC_ACHIEVEMENT_UI);
            }
        });
    }

    public void showLeaderboard(final Activity activity, String leaderboardId) {
        PlayGames.getLeaderboardsClient(activity).getLeaderboardIntent(leaderboardId).addOnSuccessListener(new OnSuccessListener<Intent>() {
            @Override
            public void onSuccess(Intent intent) {
                activity.startActivityForResult(intent, RC_LEADERBOARD_UI);
            }
        });
    }

    public void submitScore(Activity activity, String leaderboardId, long score) {
        // The returned task is not awaited, so the call returns before the score is sent.
        PlayGames.getLeaderboardsClient(activity).submitScore(leaderboardId, score);
    }

    /**
     * steps -1 unlocks the achievement; any other number becomes its steps.
     */
    public void unlock(Activity activity, String achievementId, int steps) {
        AchievementsClient achievementsClient = PlayGames.getAchievementsClient(activity);
        // Example: steps 4 sets the count to four; only -1 unlocks outright.
        if (steps == -1) {
            achievementsClient.unlock(achievementId);
        } else {
            achievementsClient.setSteps(achievementId, steps);
        }
    }
}
