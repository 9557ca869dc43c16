/* Stand-in for Play Games (not served here): keeps unlocked achievements and steps for the
 * process; the achievements intent carries the unlocked ids ("unlocked") and a Bundle of steps
 * by id ("steps"). */
package com.google.android.gms.games;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

public final class AchievementsClient {

    private static final ArrayList<String> unlocked = new ArrayList<>();
    private static final Bundle steps = new Bundle();

    public void unlock(String achievementId) {
        synchronized (unlocked) {
            if (!unlocked.contains(achievementId)) {
                unlocked.add(achievementId);
            }
        }
    }

    public void setSteps(String achievementId, int numSteps) {
        synchronized (unlocked) {
            // A later smaller count overwrites a larger one here, while the library's setSteps
            // never lowers the steps already made.
            steps.putInt(achievementId, numSteps);
        }
    }

    public Task<Intent> getAchievementsIntent() {
        synchronized (unlocked) {
            return new Task<>(new Intent("com.google.android.gms.games.ACHIEVEMENTS")
                    .putStringArrayListExtra("unlocked", new ArrayList<>(unlocked))
                    .putExtra("steps", new Bundle(steps)));
        }
    }
}
