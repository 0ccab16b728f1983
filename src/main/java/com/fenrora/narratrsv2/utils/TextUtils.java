package com.fenrora.narratrsv2.utils;

import android.graphics.Typeface;
import android.util.Log;
import android.util.Patterns;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

/**
 * Text helpers: input checks, random digit strings and fonts on groups of views.
 * Not to be confused with android.text.TextUtils, which some screens import instead.
 */
public class TextUtils {

    private static String TAG = "TextUtils";

    /**
     * False for null or empty text. Same rule as Android's own e-mail pattern.
     */
    public static boolean isValidEmail(CharSequence email) {
        if (email == null || email.length() == 0) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A whole or decimal number written with a dot (e.g. "12", "12.50", "-3"), blanks around it
     * allowed: what Double.parseDouble of the trimmed text accepts, without exponents, NaN or
     * Infinity. False for null.
     */
    public static boolean isNumeric(String text) {
        if (text == null) {
            return false;
        }
        return text.trim().matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * length digits, the first never 0, so the text always has that many digits. Callers turn it
     * into a view id with Integer.valueOf: a length of 9 or less fits in an int.
     */
    public static String generateRandomNumber(int length) {
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            if (i == 0) {
                builder.append(1 + random.nextInt(9));
            } else {
                builder.append(random.nextInt(10));
            }
        }
        Log.d(TAG, "generateRandomNumber() :: " + builder);
        return builder.toString();
    }

    /**
     * Null views are skipped; a null typeface leaves the default font.
     */
    public static void setTextViewTypeface(Typeface typeface, TextView... textViews) {
        if (textViews != null) {
            for (TextView textView : textViews) {
                if (textView != null) {
                    textView.setTypeface(typeface);
                }
            }
        }
    }

    public static void setButtonTypeface(Typeface typeface, Button... buttons) {
        if (buttons != null) {
            for (Button button : buttons) {
                if (button != null) {
                    button.setTypeface(typeface);
                }
            }
        }
    }

    /**
     * spacing is in ems (0.1f = a tenth of the text size).
     */
    public static void setLetterSpacing(float spacing, TextView... textViews) {
        if (textViews != null) {
            for (TextView textView : textViews) {
                if (textView != null) {
                    textView.setLetterSpacing(spacing);
                }
            }
        }
    }
}
