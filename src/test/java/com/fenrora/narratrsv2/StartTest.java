package com.fenrora.narratrsv2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenrora.narratrsv2.activities.OnBoardingModernActivity;
import com.fenrora.narratrsv2.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The program's start on its host (the README's start command runs this class alone): Robolectric
 * creates the manifest's Application and launches SplashActivity as Android would, lets the splash
 * pass, and prints the screen that comes up with its texts. With nobody signed in that is the
 * onboarding (J1).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void start() {
        Activity splash = Screens.launch(SplashActivity.class);
        Activity screen = Screens.next(splash, 2000);
        System.out.println("Screen on display: " + screen.getClass().getName());
        for (String text : Screens.texts(screen)) {
            System.out.println("  " + text);
        }
        assertEquals(OnBoardingModernActivity.class, screen.getClass());

        // The translations (TranslateTag) are read from the network once per start-up, also once
        // the refresh of the older ones (MultiLanguages) has gone out.
        Screens.waitFor(() -> logged("ParseAPI", "getAllTranslations() :: isLocal = false") == 1, "the translations' refresh");
        assertEquals(1, logged("ParseNewAPI", "getAllTranslationsNew() :: isLocal request = false"));
    }

    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
    }
}
