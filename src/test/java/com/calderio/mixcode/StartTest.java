package com.calderio.mixcode;

import com.calderio.mixcode.ui.main.GuidanceActivity;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.main.StartAppActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;

public class StartTest extends AppTest {

    @Test
    public void firstOpenGoesThroughTheGuide() {
        Robolectric.buildActivity(StartAppActivity.class).setup();
        GuidanceActivity guide = follow(GuidanceActivity.class);
        assertNotNull(guide);
    }
}
