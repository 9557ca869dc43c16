/*
 * Launches AppActivity under Robolectric, calls the static MyAndroidJsbCall methods with the
 * game's string keys and values, and checks the Intent that the Play Games stubs hand back. The
 * stubs answer through Tasks posted to the main looper, so every check first goes through shown(),
 * which idles that looper before it reads the next activity started for result.
 */
package org.cocos2dx.javascript.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.yuechu.spaceWarfare.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.gameSdk.tool.MyAndroidJsbCall;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Leaderboards and achievements, through MyAndroidJsbCall on a launched AppActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayServerUtilsTest {

    private AppActivity activity;

    @Before
    public void launch() {
        // setup() takes a fresh activity through create, start and resume before each test, but
        // nothing here clears the static scores and achievements the games stubs keep.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private Intent shown() {
        // Runs the posted Task listeners; without this no activity has been started yet,
        // getNextStartedActivityForResult gives null and reading intent fails.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void leaderboardShowsTheBestScore() {
        // Sent in falling order: merge keeps 120, then max(120, 100) is still 120, so the later
        // lower score must not replace it.
        MyAndroidJsbCall.submitScore("score", "120");
        MyAndroidJsbCall.submitScore("score", "100");
        MyAndroidJsbCall.showLeaderboard("score");
        Intent leaderboard = shown();
        assertEquals(activity.getString(R.string.leaderboard_score_ranking), leaderboard.getStringExtra("leaderboardId"));
        assertEquals(120, leaderboard.getLongExtra("score", 0));
    }

    @Test
    public void achievementsShowUnlockedAndSteps() {
        // A non-empty second argument is expected to set steps (42 here) and an empty one to
        // unlock outright, as the two assertions below check.
        MyAndroidJsbCall.unlockAchievements("kill_100", "42");
        MyAndroidJsbCall.unlockAchievements("kill_boss1", "");
        MyAndroidJsbCall.showAchievements("");
        Intent achievements = shown();
        List<String> unlocked = achievements.getStringArrayListExtra("unlocked");
        // The list holds only the boss achievement, because setting steps does not add an id to
        // the stub's unlocked list.
        assertEquals(List.of(activity.getString(R.string.achievement_triumphantly)), unlocked);
        assertEquals(42, achievements.getBundleExtra("steps").getInt(activity.getString(R.string.achievement_100_kills)));
    }

    @Test
    public void unknownKeysStartNothing() {
        // Both keys are expected to be rejected, so no leaderboard or achievements screen may
        // start.
        MyAndroidJsbCall.submitScore("coins", "1");
        MyAndroidJsbCall.showLeaderboard("coins");
        MyAndroidJsbCall.unlockAchievements("kill_boss9", "1");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
