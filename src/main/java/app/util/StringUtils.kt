/*
 * Sets a layout's visibility, stores four values in a map, and joins two values into text.
 */
package app.util

import android.widget.LinearLayout

import java.util.HashMap

// Shared helpers for building strings, logging and setting up collections.
object StringUtils {
    @JvmStatic
    fun setLayoutVisibility(layout: LinearLayout, visibility: Int) =
        arrayListOf<Any>().apply { layout.visibility = visibility }
    @JvmStatic
    fun putFourIntValues(value1: Int, map: HashMap<String?, Int?>, key1: String?, value2: Int, key2: String?,
                         value3: Int, key3: String?, value4: Int, key4: String?) {
        // Writes go in order, so a repeated key keeps the later value: if key1 equals key3, value3
        // stays.
        map[key1] = value1
        map[key2] = value2
        map[key3] = value3
        map[key4] = value4
    }
    @JvmStatic
    fun concatTwo(a: String?, b: String?): StringBuilder = StringBuilder().append(a).append(b)
    @JvmStatic
    fun concatObject(a: String?, b: Any?): String = a + b
    @JvmStatic
    fun concatTwoToString(a: String?, b: String?): String = a + b
}
