package com.fenrora.narratrsv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenrora.narratrsv2.activities.OnBoardingModernActivity;
import com.fenrora.narratrsv2.core.AppCore;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J3: a newer Android version in the configuration row (read at the program's start) blocks the log
 * in with "New Version Available". The shared row is restored after the class, whatever happens.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {
    static String configId;
    static String version;

    @BeforeClass
    public static void newerVersion() throws Exception {
        JSONObject config = Backend.find("Symbyoz_Configuration", "{\"application\":\"narrators\"}").getJSONObject(0);
        configId = config.getString("objectId");
        version = config.getString("androidVersion");
        Backend.master("PUT", "/classes/Symbyoz_Configuration/" + configId, "{\"androidVersion\":\"104100\"}");
    }

    @AfterClass
    public static void restore() {
        try {
            Backend.master("PUT", "/classes/Symbyoz_Configuration/" + configId, "{\"androidVersion\":\"" + version + "\"}");
        } finally {
            // A new process starts without it: the next test's start must not see this one's copy.
            AppCore.config = null;
        }
    }

    @Test
    public void j3NewVersionBlocksLogIn() {
        AccountAccessTest.settle(() -> AppCore.config != null && "104100".equals(AppCore.config.getAndroidVersion()),
                "the configuration read at start");
        OnBoardingModernActivity onboarding = Screens.launch(OnBoardingModernActivity.class);
        for (int page = 1; page <= 4; page++) Screens.click(onboarding, R.id.on_boarding_button_next);
        Screens.click(onboarding, R.id.on_boarding_button_proceed);
        Screens.waitForDialog("New Version Available");
        assertNull("no login sheet", onboarding.getLoginBottomSheet());

        AccountAccessTest.answerDialog(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fenrora.narratrsv2", store.getDataString());
        assertNull(onboarding.getLoginBottomSheet());

        // Skip to the last page meets the same check.
        OnBoardingModernActivity skipped = Screens.launch(OnBoardingModernActivity.class);
        AccountAccessTest.skip(skipped,
                () -> Screens.dialogTexts().contains("New Version Available") || skipped.getLoginBottomSheet() != null, "the skip");
        assertTrue(Screens.dialogTexts().contains("New Version Available"));
        assertNull("no login sheet after skip", skipped.getLoginBottomSheet());
    }
}
