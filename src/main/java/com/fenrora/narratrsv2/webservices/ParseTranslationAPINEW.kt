/*
 * Translates UI strings using an in-memory list of TranslateTag entries and the language held in
 * codeLanguage, which defaults to "en" and is changed by setLanguage. Every public helper ends up
 * in getTranslationsByText. It matches an entry by tag or by source text, takes the plain or HTML
 * content for the current language, then tries the entry's getEnglish() result, and otherwise
 * returns the input unchanged. The widget helpers read the widget's current text or hint,
 * translate it and write it back. codeLanguage is shared by all lookups, so setLanguage must run
 * before translating for another language.
 */
package com.fenrora.narratrsv2.webservices

import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.fenrora.narratrsv2.model.CountryNew
import com.fenrora.narratrsv2.model.TranslateTag
import com.fenrora.narratrsv2.model.TranslateText

class ParseTranslationAPINEW {
    val TAG = "ParseTranslationAPI"
    /**
     * Searched with find, so when entries share a tag or text only the first one is used.
     */
    val translations: List<TranslateTag>
    var country: CountryNew? = null
    /**
     * Compared case-insensitively with each TranslateText.language, so "EN" and "en" both match.
     */
    var codeLanguage = "en"

    constructor(listTranslations: List<TranslateTag>) {
        this.translations = listTranslations
    }

    fun translateEditText(editText: EditText) {
        editText.setText(getTranslationsByText(editText.text.toString(), false, false))
    }

    fun translateEditTextHint(editText: EditText) {
        editText.setHint(getTranslationsByText(editText.hint.toString(), false, false))
    }

    fun translateTextView(textView: TextView) {
        textView.setText(getTranslationsByText(textView.text.toString(), false, false))
    }

    fun translateButton(button: Button) {
        button.setText(getTranslationsByText(button.text.toString(), false, false))
    }

    fun translateEditText(editText: EditText, tag: String) {
        var isTagExist = false
        // A tag lookup that finds nothing returns the tag itself, so equality here means no
        // translation. A translation that happens to equal its tag is treated the same way.
        if (getTranslationsByText(tag, true, false) == tag) {
            isTagExist = false
        } else {
            isTagExist = true
        }
        if (isTagExist) {
            editText.setText(getTranslationsByText(tag, true, false))
        } else {
            // The tag has no translation, so the existing text is written back unchanged.
            editText.setText(editText.text.toString())
        }
    }

    fun translateEditTextHint(editText: EditText, tag: String) {
        var isTagExist = false
        if (getTranslationsByText(tag, true, false) == tag) {
            isTagExist = false
        } else {
            isTagExist = true
        }
        if (isTagExist) {
            editText.setHint(getTranslationsByText(tag, true, false))
        } else {
            editText.setHint(editText.hint.toString())
        }
    }

    fun translateTextView(textView: TextView, tag: String) {
        var isTagExist = false
        if (getTranslationsByText(tag, true, false) == tag) {
            isTagExist = false
        } else {
            isTagExist = true
        }
        if (isTagExist) {
            val transText = getTranslationsByText(tag, true, false)
            textView.text = transText
        } else {
            val transText = textView.text.toString()
            textView.setText(transText)
        }
    }

    fun translateButton(button: Button, tag: String) {
        var isTagExist = false
        if (getTranslationsByText(tag, true, false) == tag) {
            isTagExist = false
        } else {
            isTagExist = true
        }
        if (isTagExist) {
            // The result is looked up again as a tag, so a translation that is itself a tag
            // resolves one level further; otherwise it stays as it is.
            var transText = getTranslationsByText(tag, true, false)
            transText = getTranslationsByText(transText, true, false)
            button.setText(transText)
        } else {
            // The button's current text is looked up as a tag, not as source text.
            val transText = getTranslationsByText(button.text.toString(), true, false)
            button.setText(transText)
        }
    }

    fun translate(text: String): String {
        return translate(text, false)
    }

    fun translate(text: String, tag: String): String {
        val transText = translate(tag, true)
        // If the tag yields a real translation, it wins. Otherwise the text is matched by source
        // text, so a missing tag "btn_ok" falls back to translating "OK".
        if (transText.isNotEmpty() && transText != tag) {
            return transText
        } else {
            return translate(text, false)
        }
    }

    fun translate(text: String, isTag: Boolean): String {
        return getTranslationsByText(text, isTag, false)
    }

    fun translate(text: String, isTag: Boolean, isHTML: Boolean): String {
        return getTranslationsByText(text, isTag, isHTML)
    }

    fun setLanguage(code: String) {
        this.codeLanguage = code
    }

    // Looks up by tag or by text; falls back to English, then to the input itself.
    private fun getTranslationsByText(text: String, isLookUpTag: Boolean, isHTML: Boolean): String {
        var textTranslate: String? = null
        var translation: TranslateTag?
        if (isLookUpTag) {
            translation = translations.find { it.tag == text }
        } else {
            translation = translations.find { it.text == text }
        }
        if (translation != null) {
            // Entries with no translateText skip both the language match and the English fallback,
            // so the input is returned.
            if (!translation.translateText.isNullOrEmpty()) {
                // The loop has no break, so each matching language overwrites textTranslate and
                // the last match decides.
                for (trans in translation.translateText!!) {
                    if (trans.language.equals(codeLanguage, ignoreCase = true)) textTranslate =
                        getContent(trans, isHTML)
                }

                // For example, with codeLanguage "fr" and only an "en" entry, the English content
                // is used.
                if (textTranslate.isNullOrEmpty()) {
                    val trans = translation.getEnglish()
                    textTranslate = getContent(trans, isHTML)
                }
            }
        }

        // A null or empty result returns the input text, so the caller always gets a non-null
        // string.
        return if (textTranslate.isNullOrEmpty()) text else textTranslate
    }

    private fun getContent(translateText: TranslateText?, isHTML: Boolean): String? {
        // A null translateText gives null here, and the caller treats that as no translation.
        return if (isHTML) translateText?.contentHTML
            else translateText?.content
    }
}
