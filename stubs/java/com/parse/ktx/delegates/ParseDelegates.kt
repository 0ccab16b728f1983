// Stand-in for the property delegates of the Parse Android "ktx" module (com.parse.ktx.delegates):
// not served by any registry here, and parse-android 1.13.1 (the served SDK) has no such module.
// Written from the app's Kotlin models, with only what they use. The key is `name`, or the Kotlin
// property name when name is null.
//  - ParseDelegate / attribute():   get(key) as T; a null set is ignored
//  - String / Boolean / Int / List: getString / getBoolean / getInt / getList (absent: "" / false / 0 / null)
@file:Suppress("UNCHECKED_CAST")

package com.parse.ktx.delegates

import com.parse.ParseObject
import kotlin.reflect.KProperty

class ParseDelegate<T>(private val name: String?) {
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): T =
        parseObject.get(name ?: property.name) as T

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: T) {
        if (value != null) parseObject.put(name ?: property.name, value)
    }
}

class StringParseDelegate<S : String?>(
    private val name: String?,
    private val filter: (String) -> String = { it },
) {
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): S =
        (parseObject.getString(name ?: property.name) ?: "") as S

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: S) {
        if (value != null) parseObject.put(name ?: property.name, filter(value))
    }
}

class BooleanParseDelegate(private val name: String?) {
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): Boolean =
        parseObject.getBoolean(name ?: property.name)

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: Boolean) {
        parseObject.put(name ?: property.name, value)
    }
}

class IntParseDelegate(private val name: String?) {
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): Int =
        parseObject.getInt(name ?: property.name)

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: Int) {
        parseObject.put(name ?: property.name, value)
    }
}

class ListParseDelegate<T>(private val name: String?) {
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): MutableList<T>? =
        parseObject.getList<T>(name ?: property.name)

    // Takes a List<T>? so a read-only List can be assigned (Configuration.postFormat).
    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: List<T>?) {
        if (value != null) parseObject.put(name ?: property.name, value)
    }
}

fun <T> attribute(name: String? = null) = ParseDelegate<T>(name)
fun stringAttribute(name: String? = null, filter: (String) -> String = { it }) = StringParseDelegate<String>(name, filter)
fun booleanAttribute(name: String? = null) = BooleanParseDelegate(name)
fun <T> listAttribute(name: String? = null) = ListParseDelegate<T>(name)
