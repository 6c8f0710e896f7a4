/*
 * Gets the launch intent from the package manager and checks that it targets UnityPlayerActivity.
 * It then starts that activity from the same intent, so its title, theme and the app icon come
 * from the manifest.
 */
package com.om.sim.train.railway;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: from the launch intent that the package manager gives. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsThePlayerActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());

        // setup runs the activity through create, start, resume and visible before the title and
        // theme are read.
        UnityPlayerActivity activity =
                Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        // The icon is checked on the application info, not on the activity.
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
    }
}
