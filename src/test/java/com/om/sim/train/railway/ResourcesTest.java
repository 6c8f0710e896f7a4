/*
 * Checks that the generated R classes agree with the resource table Robolectric loads, and that
 * the Unity Ads layouts inflate with the expected views. The first test walks each R class's
 * nested type classes by reflection and compares each id's type and entry name. The second test
 * inflates four layouts and checks the class of each view it finds by id.
 */
package com.om.sim.train.railway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdOfTheThreeRClassesNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The two Google Play services R classes are checked as well, so their ids must also
        // resolve through the app's Resources.
        Class<?>[] rClasses = {R.class, com.google.android.gms.ads.impl.R.class,
                com.google.android.gms.plus.R.class};
        for (Class<?> rClass : rClasses) {
            // getClasses yields the public nested classes such as layout or id, and each one's
            // simple name must equal the resource type name of its ids.
            for (Class<?> type : rClass.getClasses()) {
                for (Field field : type.getFields()) {
                    // Resource id fields are static, so getInt reads them with a null receiver.
                    int id = field.getInt(null);
                    String where = type.getName() + "." + field.getName();
                    assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                    // Entry names may contain dots, which R field names spell as underscores, so
                    // an entry Theme.Foo must match the field Theme_Foo.
                    assertEquals(where, field.getName(),
                            resources.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void adLayoutsHoldTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View toggle = inflater.inflate(R.layout.unityads_button_audio_toggle, null);
        assertTrue(toggle.findViewById(R.id.unityAdsMuteButtonSpeakerWaves) instanceof ImageView);
        assertTrue(toggle.findViewById(R.id.unityAdsMuteButtonSpeakerX) instanceof ImageView);
        View pause = inflater.inflate(R.layout.unityads_button_pause, null);
        assertTrue(pause.findViewById(R.id.unityAdsPauseButton) instanceof ImageView);
        ViewGroup paused = (ViewGroup) inflater.inflate(R.layout.unityads_view_video_paused, null);
        // The paused layout must inflate as a ViewGroup with no children, and the cast throws if
        // its root is not a ViewGroup.
        assertEquals(0, paused.getChildCount());

        View play = inflater.inflate(R.layout.unityads_view_video_play, null);
        assertTrue(play.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
        int[] texts = {R.id.unityAdsVideoSkipText, R.id.unityAdsVideoBufferingText,
                R.id.unityAdsVideoCountDown, R.id.unityAdsVideoTimeLeftPrefix,
                R.id.unityAdsVideoTimeLeftText, R.id.unityAdsVideoTimeLeftSuffix};
        for (int text : texts) {
            assertTrue(play.findViewById(text) instanceof TextView);
        }
        // Only the container type of the audio toggle view is checked here, not its children.
        assertTrue(play.findViewById(R.id.unityAdsAudioToggleView) instanceof ViewGroup);
    }
}
