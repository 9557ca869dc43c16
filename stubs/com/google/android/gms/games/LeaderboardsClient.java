/* Stand-in for Play Games (not served here): keeps each leaderboard's best score for the
 * process; the leaderboard intent carries the id ("leaderboardId") and the best score ("score"). */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class LeaderboardsClient {

    private static final Map<String, Long> bestScores = new HashMap<>();

    public void submitScore(String leaderboardId, long score) {
        synchronized (bestScores) {
            // Math.max keeps the higher score for every board, while the library judges the best
            // score by each board's own sort order.
            bestScores.merge(leaderboardId, score, Math::max);
        }
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        Intent intent = new Intent("com.google.android.gms.games.LEADERBOARD").putExtra("leaderboardId", leaderboardId);
        synchronized (bestScores) {
            if (bestScores.containsKey(leaderboardId)) {
                intent.putExtra("score", (long) bestScores.get(leaderboardId));
            }
        }
        return new Task<>(intent);
    }
}
