/* Stand-in for Play Games (not served here): hands out the leaderboards and achievements clients. */
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGames {

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        // The activity is ignored; all clients share the static state.
        return new LeaderboardsClient();
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient();
    }
}
