/*
 * Translates UI strings by looking them up in a table and returning the version for the selected
 * three-letter language code. setListLanguages builds two parallel lists: each entry's lowercased
 * text and the entry itself. A position found in the first list therefore indexes the second.
 * replace looks up its lowercased input and asks getCorrectTranslation for the matching language
 * field, falling back to English and then to the original text. The selected code starts as ENG
 * and is read on every replace call.
 */
package com.fenrora.narratrsv2.webservices;

import android.content.Context;
import android.util.Log;

import com.fenrora.narratrsv2.model.MultiLanguages;

import java.util.ArrayList;
import java.util.List;

public class ParseTranslationAPI {
    public final static String TAG = "ParseTranslationAPI";

    /**
     * Holds the lowercased text of each entry at the same position as languagesList, so indexOf
     * here yields the index into languagesList.
     */
    private List<String> indexList;
    private List<MultiLanguages> languagesList;
    private String isoCodeSelectedCountry;

    private Context context;

    public ParseTranslationAPI(Context context) {
        Log.d(TAG, "create()");
        this.context = context;
        indexList = new ArrayList<>();
        languagesList = new ArrayList<>();
        isoCodeSelectedCountry = "ENG";
    }

    /**
     * The code is not validated; an unrecognised value makes later lookups fall back to English.
     */
    public void setCurrentSelectedLanguage(String currentSelectedCountry) {
        Log.d(TAG, "setCurrentSelectedLanguage() :: " + currentSelectedCountry);
        this.isoCodeSelectedCountry = currentSelectedCountry;
    }

    public String getCurrentSelectedLanguage() {
        return this.isoCodeSelectedCountry;
    }

    public void setListLanguages(List<MultiLanguages> listlanguages) {
        Log.d(TAG, "setListLanguages()");

        // A null list is ignored and keeps the previous table. A non-null list, even an empty one,
        // fully replaces the table.
        if (listlanguages != null) {
            Log.d(TAG, "setListLanguages() :: number of Languages = " + String.valueOf(listlanguages.size()));

            indexList.clear();
            languagesList.clear();

            for (int i = 0; i < listlanguages.size(); i++) {
                // String.valueOf turns a null text into "null", so such an entry is indexed under
                // that string instead of throwing.
                indexList.add(i, String.valueOf(listlanguages.get(i).getText()).toLowerCase());
            }

            languagesList.addAll(listlanguages);
        }
    }

    public String replace(String text) {
        // A null input becomes the text "null" instead of causing an exception.
        String result = String.valueOf(text);

        Log.d(TAG, "replace( " + text + " )");

        String lowerTerm = String.valueOf(text).toLowerCase();
        if (languagesList != null && indexList != null && indexList.contains(lowerTerm)) {
            Log.d(TAG, "matching text found in index");

            // When several entries share the same text, indexOf returns the lowest position, so
            // the first entry wins.
            int index = indexList.indexOf(lowerTerm);
            MultiLanguages languages = languagesList.get(index);

            String translatedText = getCorrectTranslation (languages);
            // Example: with ENG selected and an entry whose text is "Hello", replace("HELLO")
            // matches through the lowercase index. If that entry's English field is null, it
            // arrives here as "null", is rejected, and "HELLO" is returned unchanged.
            if (translatedText != null && !translatedText.isEmpty() && !translatedText.equalsIgnoreCase("null")) {
                result = translatedText;
            }
        }

        Log.d(TAG, "by translation = ( " + result + " )");

        return result;
    }

    private String getCorrectTranslation (MultiLanguages languages) {
        String translatedText = null;

        // Codes are compared case-insensitively. An unknown code leaves translatedText null, and
        // the fallback below then supplies English.
        if (isoCodeSelectedCountry.equalsIgnoreCase("ENG")) {
            translatedText = String.valueOf(languages.getEn());
        }
        else if (isoCodeSelectedCountry.equalsIgnoreCase("CHN")) {
            translatedText = String.valueOf(languages.getCn());
        }
        else if (isoCodeSelectedCountry.equalsIgnoreCase("ESP")) {
            translatedText = String.valueOf(languages.getEs());
        }
        else if (isoCodeSelectedCountry.equalsIgnoreCase("HKG")) {
            translatedText = String.valueOf(languages.getHk());
        }
        else if (isoCodeSelectedCountry.equalsIgnoreCase("IDN")) {
            translatedText = String.valueOf(languages.getInd());
        }
        else if (isoCodeSelectedCountry.equalsIgnoreCase("JPN")) {
            translatedText = String.valueOf(languages.getJp());
        }
        else if (isoCodeSelectedCountry.equalsIgnoreCase("KOR")) {
            translatedText = String.valueOf(languages.getKr());
        }
        else if (isoCodeSelectedCountry.equalsIgnoreCase("MYS")) {
            translatedText = String.valueOf(languages.getMy());
        }
        else if (isoCodeSelectedCountry.equalsIgnoreCase("PHL")) {
            translatedText = String.valueOf(languages.getPh());
        }
        else if (isoCodeSelectedCountry.equalsIgnoreCase("TWN")) {
            translatedText = String.valueOf(languages.getTw());
        }
        else if (isoCodeSelectedCountry.equalsIgnoreCase("THA")) {
            translatedText = String.valueOf(languages.getTh());
        }

        // fall back to English when no usable translation exists
        if (translatedText == null || translatedText.equalsIgnoreCase("null") || translatedText.isEmpty()) {
            // English may also be missing, in which case "null" is returned, and replace discards
            // it in favour of the original text.
            translatedText = String.valueOf(languages.getEn());
        }

        return translatedText;
    }
}
