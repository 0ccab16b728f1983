/*
 * Checks the modern onboarding screen: its first page title, the language spinner switching that
 * title between English and the hk translation, the chosen language kept after a relaunch, and the
 * Next and Proceed buttons across the pages. The translation row is created once before the tests
 * and deleted after them. choose drives the spinner the way Android does, by setting a Robolectric
 * property only for the duration of each selection.
 */
package com.fenrora.narratrsv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenrora.narratrsv2.activities.OnBoardingModernActivity;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.DataManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J2: the onboarding pages and the language spinner. The translation of the first page's title is on
 * the server (MultiLanguages) before the program starts, as the app loads translations at its start.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingLanguageTest {
    /**
     * The English text must equal the layout's title, because the translation row is matched on
     * this text.
     */
    static final String TITLE = "Bring your creativity and we’ll bring the brands";
    static final String TITLE_HK = "帶上你的創意，我們帶來品牌";
    /**
     * The id of the created translation row, kept so the row can be deleted after the class.
     */
    static String rowId;

    @BeforeClass
    public static void translation() {
        rowId = Backend.create("MultiLanguages", "{\"screenName\":\"onboarding\",\"text\":\"" + TITLE + "\",\"en\":\"" + TITLE
                + "\",\"hk\":\"" + TITLE_HK + "\"}");
    }

    @AfterClass
    public static void dropTranslation() {
        // The row is deleted with master access so that later test classes do not load this
        // translation.
        Backend.master("DELETE", "/classes/MultiLanguages/" + rowId, null);
    }

    /** As a pick in the spinner's list does; the host's spinner runs as Android's (with the selected row's view). */
    static void choose(Spinner spinner, int position) {
        // Robolectric reads this property while selecting. It is cleared in the finally block so
        // other tests' spinners keep the default behaviour, even if the selection throws.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            spinner.setSelection(position);
            // Idling delivers the selection callback that switches the language.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void j2PagesAndLanguage() {
        OnBoardingModernActivity onboarding = Screens.launch(OnBoardingModernActivity.class);
        ViewPager pager = onboarding.findViewById(R.id.on_boarding_view_pager);
        Spinner languages = onboarding.findViewById(R.id.on_boarding_spinner_countries);
        TextView title = pager.getChildAt(0).findViewById(R.id.fragment_on_boarding_text_title);
        assertEquals(TITLE, title.getText().toString());
        // The spinner offers six languages; index 1 is the one that maps to "HKG".
        assertEquals(6, languages.getCount());

        choose(languages, 1);
        // The first switch waits until the translations are loaded, that is, until the English
        // title maps to TITLE_HK.
        AccountAccessTest.settle(() -> TITLE_HK.equals(AppCore.translationAPI.replace(TITLE)), "the translations");
        // Switching back and forth rewrites the same title view both ways.
        choose(languages, 0);
        assertEquals(TITLE, title.getText().toString());
        choose(languages, 1);
        assertEquals(TITLE_HK, title.getText().toString());
        assertEquals("HKG", AppCore.translationAPI.getCurrentSelectedLanguage());
        // The choice is also saved through DataManager as "HKG".
        assertEquals("HKG", new DataManager(RuntimeEnvironment.getApplication()).getLocalLanguage());
        // Opening the screen again keeps the chosen language.
        Screens.launch(OnBoardingModernActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HKG", new DataManager(RuntimeEnvironment.getApplication()).getLocalLanguage());

        View next = onboarding.findViewById(R.id.on_boarding_button_next);
        View confirm = onboarding.findViewById(R.id.on_boarding_button_proceed);
        // Before each of the four clicks Proceed is hidden, and each click moves the pager one
        // item. After the fourth click it sits on item 4, where Proceed replaces Next.
        for (int page = 1; page <= 4; page++) {
            assertEquals(View.GONE, confirm.getVisibility());
            Screens.click(onboarding, R.id.on_boarding_button_next);
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals(View.GONE, next.getVisibility());
        assertTrue(Screens.texts(onboarding).contains("Sign up, join campaigns and start earning!"));
        // Proceed opens the login bottom sheet. settle keeps checking until its dialog is showing.
        Screens.click(onboarding, R.id.on_boarding_button_proceed);
        AccountAccessTest.settle(() -> onboarding.getLoginBottomSheet() != null && onboarding.getLoginBottomSheet().getDialog() != null
                && onboarding.getLoginBottomSheet().getDialog().isShowing(), "the login sheet");
    }
}
