package com.dalrodex.dazzle.utils

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.text.DateFormat
import java.util.Date
import java.util.Locale

object GeneralUtils {

    /**
     * dateAdded is a MediaStore DATE_ADDED value, in seconds. The date is written in the device's
     * language, e.g. "12 Mar 2024".
     */
    @JvmStatic
    fun getStringDate(context: Context, dateAdded: Long): String {
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(Date(dateAdded * 1000L))
    }
}
