package app.util

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteStatement
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.datastore.preferences.protobuf.BinaryWriter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import ads.applovin.DebugLog
import core.SettingEntry
import core.SettingKey
import core.SettingsStore

import com.applovin.exoplayer2.l.q
import com.applovin.impl.mediation.g_2
import com.applovin.impl.sdk.c.b
import com.applovin.impl.sdk.x
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.calldorado.CalldoradoApplication
import com.calldorado.c1o.sdk.framework.TUz3
import com.calldorado.ui.shared_wic_aftercall.FeatureViews
import com.calldorado.util.crypt.SecurePreferences
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzbza
import com.google.android.gms.internal.ads.zzee
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzfr
import com.google.android.play.core.internal.zzag
import com.google.android.play.core.tasks.zzi
import com.inmobi.media.gl
import com.inmobi.media.hm
import com.ironsource.mediationsdk.adunit.b.d
import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.sdk.utils.Logger

import analytics.core.event.Event
import engine.core.EngineLog
import engine.core.source.Source
import metrics.core.config.ConfigCache
import metrics.core.util.OptionalValue

import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.ranges.IntRange
import kotlin.sequences.Sequence

import org.json.JSONException
import org.xmlpull.mxp1.MXParser

// Shared helpers for building strings, logging and setting up collections.
object StringUtils {
    /**
     * This is wall-clock time, the same clock as System.currentTimeMillis. It can jump when the
     * device clock changes, so it does not suit measuring intervals.
     */
    @JvmStatic
    fun currentTimeMillis(): Long = Date().time
    /**
     * The inflater comes from parent's context. With attach true and a non-null container, the
     * container is returned rather than the new view.
     */
    @JvmStatic
    fun inflateView(parent: ViewGroup, layoutId: Int, container: ViewGroup?, attach: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, container, attach)
    @JvmStatic
    fun setLayoutVisibility(layout: LinearLayout, visibility: Int) =
        arrayListOf<Any>().apply { layout.visibility = visibility }
    @JvmStatic
    fun appendStrCharFlush(sb: StringBuilder, str: String?, ch: Char): String {
        sb.append(str).append(ch); return sb.toString()
    }
    /**
     * sb is not cleared. Its text is copied into prefix, followed by suffix, and a fresh builder
     * holding typeName is returned. For example, sb "a=" with value 3 and suffix "," turns an
     * empty prefix into "a=3,".
     */
    @JvmStatic
    fun appendIntAndFlush(sb: StringBuilder, value: Int, prefix: StringBuilder, suffix: String?, typeName: String?): StringBuilder {
        sb.append(value); prefix.append(sb.toString()).append(suffix); return StringBuilder().append(typeName)
    }
    @JvmStatic
    fun logDebugInt(prefix: String?, value: Int, tag: String?) {
        Log.d(tag, prefix + value)
    }
    // The two marker arguments belong to an inlined finally block and are not used here.
    @JvmStatic
    fun restoreCanvas(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
        canvas.restoreToCount(saveCount)
    }
    @JvmStatic
    fun applyTextColor(context: Context, view: TextView) =
        view.setTextColor(CalldoradoApplication.c(context).f().g())
    /**
     * Keys pass through SecurePreferences.f, while values are stored as given. If two results of f
     * are equal, the later value wins.
     */
    @JvmStatic
    fun putSecureKeys(key1: String?, map: HashMap<String?, String?>, value1: String?,
                      key2: String?, value2: String?, key3: String?, value3: String?, key4: String?, value4: String?) {
        map[SecurePreferences.f(key1)] = value1
        map[SecurePreferences.f(key2)] = value2
        map[SecurePreferences.f(key3)] = value3
        map[SecurePreferences.f(key4)] = value4
    }
    @JvmStatic
    fun iterateChecked(iterable: Iterable<Any?>, iterableName: String?, fn: (Any?) -> Any?, functionName: String?): Iterator<Any?> =
        iterable.iterator()
    @JvmStatic
    fun appendIntStrInt(sb: StringBuilder, value: Int, v1: String?, v2: Int, v3: String?) {
        sb.append(value).append(v1); sb.append(v2).append(v3)
    }
    /**
     * This follows the same pattern as appendIntAndFlush: str2 receives sb's text plus str3, and
     * sb keeps its contents.
     */
    @JvmStatic
    fun appendStrAndFlush(sb: StringBuilder, str1: String?, str2: StringBuilder, str3: String?, v1: String?): StringBuilder {
        sb.append(str1); str2.append(sb.toString()).append(str3); return StringBuilder().append(v1)
    }
    @JvmStatic
    fun logAdManager(sb: StringBuilder, msg: String?, adapter: GoogleAdManagerMediationAdapter) {
        sb.append(msg); adapter.log(sb.toString())
    }
    @JvmStatic
    fun wrapStringBuilder(v1: String?): StringBuilder = StringBuilder().append(v1)
    /**
     * zzh runs before the lookup. An index outside args throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getListItem(function: zzbl, count: Int, args: List<Any?>, index: Int): Any? {
        zzh.zzh(function.name, count, args); return args[index]
    }
    @JvmStatic
    fun appendBoolAndFlush(sb: StringBuilder, flag: Boolean, container: StringBuilder, str: String?, v1: String?): StringBuilder {
        sb.append(flag); container.append(sb.toString()).append(str); return StringBuilder().append(v1)
    }
    /**
     * StringBuffer synchronizes each call, unlike the StringBuilder from wrapStringBuilder.
     */
    @JvmStatic
    fun wrapStringBuffer(v1: String?): StringBuffer = StringBuffer().append(v1)
    @JvmStatic
    fun addFour(list: ArrayList<String?>, s1: String?, s2: String?, s3: String?, s4: String?) {
        list.add(s1); list.add(s2); list.add(s3); list.add(s4)
    }
    /**
     * A null value throws NullPointerException. A negative delta becomes a large UInt and the sum
     * wraps modulo 2^32, so 5u with delta -1 gives 4u.
     */
    @JvmStatic
    fun addUInt(value: UInt?, delta: Int): UInt = value!! + delta.toUInt()
    @JvmStatic
    fun iterateSequence(seq: Sequence<Any?>, sequenceName: String?, fn: (Any?) -> Any?, functionName: String?): Iterator<Any?> =
        seq.iterator()
    /**
     * An idx outside the array throws IndexOutOfBoundsException before fn runs.
     */
    @JvmStatic
    fun invokeUInt(list: UIntArray, idx: Int, fn: (UInt) -> Any?): Any? =
        fn(list[idx])
    @JvmStatic
    fun appendClassName(item: Source, sb: StringBuilder): String {
        sb.append(item.javaClass); return sb.toString()
    }
    @JvmStatic
    fun invokeUShort(list: UShortArray, idx: Int, fn: (UShort) -> Any?): Any? =
        fn(list[idx])
    @JvmStatic
    fun appendIntCharFlush(sb: StringBuilder, value: Int, suffix: Char): String {
        sb.append(value).append(suffix); return sb.toString()
    }
    /**
     * A null part is appended as the text "null", so a "x" with b null gives "xnull".
     */
    @JvmStatic
    fun concat5(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
    @JvmStatic
    fun appendResourceString(context: Context, resId: Int, source: StringBuilder): String {
        source.append(context.getString(resId)); return source.toString()
    }
    @JvmStatic
    fun concat4(a: String?, b: String?, c: String?, d: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d)
    /**
     * The map is copied first, so later changes to the argument do not show through. Writes to the
     * result throw UnsupportedOperationException.
     */
    @JvmStatic
    fun copyUnmodifiableMap(map: HashMap<Any?, Any?>): Map<Any?, Any?> =
        Collections.unmodifiableMap(HashMap(map))
    @JvmStatic
    fun lengthChecked(seq: CharSequence, sequenceName: String?, fn: (Any?) -> Any?, functionName: String?): Int =
        seq.length
    /**
     * The stored list is the one returned, so adding to it changes the map's value. Any earlier
     * value for key is replaced.
     */
    @JvmStatic
    fun putNewListMap(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> =
        arrayListOf<Any?>().also { map[key] = it }
    @JvmStatic
    fun concatIntStr(a: String?, b: Int, c: String?): StringBuilder = StringBuilder().append(a).append(b).append(c)
    @JvmStatic
    fun newMapOf(k1: String?, v1: String?): HashMap<String?, String?> = hashMapOf(k1 to v1)
    /**
     * This parses as idx - (start * end / total): start 2, end 3, total 6 and idx 10 give 10 - 1 =
     * 9. A total of zero yields an infinity or NaN rather than throwing.
     */
    @JvmStatic
    fun computeLinear(start: Float, end: Float, total: Float, idx: Float): Float =
        idx - start * end / total
    @JvmStatic
    fun executeStatement(prefix: String?, suffix: String?, statement: SQLiteStatement) {
        EngineLog.log(prefix + suffix)
        statement.execute()
    }
    @JvmStatic
    fun newEmptyBundle(event: Event, paramName: String?): Bundle = Bundle()
    @JvmStatic
    fun appendObjStrFlush(sb: StringBuilder, obj: Any?, suffix: String?): String {
        sb.append(obj).append(suffix); return sb.toString()
    }
    @JvmStatic
    fun saveBoolean(preferences: SharedPreferences, key: String?, flag: Boolean) {
        // commit() writes to disk on the calling thread before returning, and its success result
        // is dropped here.
        preferences.edit().putBoolean(key, flag).commit()
    }
    @JvmStatic
    fun reportErrorInt(prefix: String?, value: Int, tag: String?) {
        zzee.zze(tag, prefix + value)
    }
    @JvmStatic
    fun concat4Mixed(a: String?, b: Int, c: String?, d: Int): String =
        a + b + c + d
    @JvmStatic
    fun concatLong(a: String?, b: Long, c: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c)
    @JvmStatic
    fun logDebug(value: zzfr, input: String?) =
        value.zzay().zzd().zza(input)
    /**
     * Only value is lowercased, using the given locale. Expected is compared as passed, so a null
     * or mixed-case expected never matches. The locale changes results: under a Turkish locale
     * "TITLE" becomes "tıtle".
     */
    @JvmStatic
    fun equalsLowerCase(value: String, locale: Locale, expressionName: String?, expected: String?): Boolean {
        val lower = value.lowercase(locale)
        return expected == lower
    }
    /**
     * toMillis saturates instead of overflowing: 2 SECONDS gives 2000, and huge durations clamp to
     * Long.MAX_VALUE.
     */
    @JvmStatic
    fun createTimedValue(unit: TimeUnit, duration: Long, key: String?): b? =
        b.a(key, unit.toMillis(duration))
    /**
     * The length counts the bytes written since start. This writer fills its output back to front,
     * so writing the length before the tag leaves the tag first in the final bytes. Swapping the
     * two calls breaks the encoding.
     */
    @JvmStatic
    fun writeTagLength(writer: BinaryWriter, start: Int, fieldNumber: Int, wireType: Int) {
        writer.writeVarint32(writer.totalBytesWritten - start)
        writer.writeTag(fieldNumber, wireType)
    }
    @JvmStatic
    fun createRemoteException(v1: String?, v2: Throwable?): RemoteException {
        // The returned exception carries neither v1 nor v2. They reach only zzbza.zzh.
        zzbza.zzh(v1, v2); return RemoteException()
    }
    /**
     * Int arithmetic wraps silently on overflow. For "ab" the hashCode is 3105, so offset 1 and
     * factor 31 give 96286.
     */
    @JvmStatic
    fun hashCombine(value: String, offset: Int, factor: Int): Int =
        (value.hashCode() + offset) * factor
    @JvmStatic
    fun appendLongStrFlush(sb: StringBuilder, value: Long, suffix: String?): String {
        sb.append(value).append(suffix); return sb.toString()
    }
    @JvmStatic
    fun logConcatQ(a: String?, b: Int, tag: String?) {
        val msg = a + b; q.c(tag, msg)
    }
    /**
     * The binder is read before recycle because a recycled Parcel may be handed out again. Callers
     * must not use the parcel after this returns.
     */
    @JvmStatic
    fun readBinderWrapper(parcel: Parcel): IObjectWrapper? {
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }
    @JvmStatic
    fun logErrorToAndroid(value: Exception, v1: StringBuilder, tag: String?) {
        v1.append(value.toString()); Log.e(tag, v1.toString())
    }
    @JvmStatic
    fun runTaskWithArgs(task: zzag, v1: String?, v2: Array<Any?>): zzi {
        task.zzd(v1, *v2); return zzi()
    }
    /**
     * String concatenation renders null as "null": null with 5 gives "null5".
     */
    @JvmStatic
    fun concatInt(a: String?, b: Int): String = a + b
    @JvmStatic
    fun invokeCharAt(seq: CharSequence, idx: Int, fn: (Char) -> Any?): Any? =
        fn(seq[idx])
    @JvmStatic
    fun createBundle(key: String?, value: String?): Bundle =
        Bundle().apply { putString(key, value) }
    @JvmStatic
    fun logInfoConcat(msg: String?, suffix: String?, logger: x, tag: String?) =
        logger.b(tag, msg + suffix)
    @JvmStatic
    fun logIntBuilder(sb: StringBuilder, value: Int, tag: String?) {
            sb.append(value)
            DebugLog.log(tag, sb.toString())
    }
    @JvmStatic
    fun logExceptionBuilder(ex: Exception, sb: StringBuilder, tag: String?) {
            sb.append(ex.message)
            DebugLog.log(tag, sb.toString())
    }
    /**
     * Keys are written in order, so a repeated key keeps the last value. A null key is stored as
     * HashMap's single null entry.
     */
    @JvmStatic
    fun putFourIntValues(value1: Int, map: HashMap<String?, Int?>, key1: String?, value2: Int, key2: String?,
                         value3: Int, key3: String?, value4: Int, key4: String?) {
        map[key1] = value1
        map[key2] = value2
        map[key3] = value3
        map[key4] = value4
    }
    /**
     * This behaves the same as putFourIntValues, including last-wins on repeated keys.
     */
    @JvmStatic
    fun putFourIntValuesToMap(value1: Int, map: HashMap<String?, Int?>, key1: String?, value2: Int, key2: String?,
                              value3: Int, key3: String?, value4: Int, key4: String?) {
        map[key1] = value1
        map[key2] = value2
        map[key3] = value3
        map[key4] = value4
    }
    @JvmStatic
    fun concatUri(a: String?, b: Uri?): String = a + b
    /**
     * A new empty builder is returned. sb still holds its text after that text is copied into
     * flushTo, followed by currentData.
     */
    @JvmStatic
    fun appendLongAndReset(sb: StringBuilder, value: Long, flushTo: StringBuilder, currentData: String?): StringBuilder {
        sb.append(value); flushTo.append(sb.toString()).append(currentData); return StringBuilder()
    }
    @JvmStatic
    fun appendStrLongStr(sb: StringBuilder, str: String?, value: Long, suffix: String?) {
        sb.append(str).append(value).append(suffix)
    }
    /**
     * Single calls lock the map, but iterating over it needs a manual synchronized block on the
     * returned map.
     */
    @JvmStatic
    fun newSyncMap(): Map<Any?, Any?> =
        Collections.synchronizedMap(HashMap())
    @JvmStatic
    fun putLongAndGet(value: Long?, cache: ConfigCache, key: String?, result: OptionalValue): Any? {
        // The value is stored before result.get() runs.
        cache.putLong(key, value); return result.get()
    }
    @JvmStatic
    fun appendBoolCharFlush(sb: StringBuilder, value: Boolean, suffix: Char): String {
        sb.append(value).append(suffix); return sb.toString()
    }
    /**
     * As with newSyncMap, iteration must be guarded by synchronizing on the returned list.
     */
    @JvmStatic
    fun newSyncList(): List<Any?> =
        Collections.synchronizedList(ArrayList())
    @JvmStatic
    fun concatChar(a: String?, b: Char): String = a + b
    @JvmStatic
    fun concatFragment(a: String?, b: Fragment?, c: String?): String =
        a + b + c
    /**
     * Integer math truncates: source 7, toRatio 3, fromRatio 2 and offset 1 give 21 / 2 = 10, plus
     * 1 = 11. A fromRatio of 0 throws ArithmeticException, and source * toRatio can overflow
     * before the division.
     */
    @JvmStatic
    fun computeRatio(source: Int, toRatio: Int, fromRatio: Int, offset: Int): Int =
        source * toRatio / fromRatio + offset
    @JvmStatic
    fun appendExceptionMessage(ex: Exception, sb: StringBuilder): String {
        sb.append(ex.message); return sb.toString()
    }
    @JvmStatic
    fun concat5Mixed(a: String?, b: Int, c: String?, d: Int, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
    @JvmStatic
    fun computeScaled(base: Float, start: Float, end: Float, step: Float): Float =
        (base - start) * end + step
    /**
     * a must be non-null because StringBuilder(String) needs a starting string. b and c may be
     * null and then appear as "null".
     */
    @JvmStatic
    fun logInfoTriple(a: String, b: String?, c: String?, tag: String?) {
        Logger.i(tag, StringBuilder(a).append(b).append(c).toString())
    }
    @JvmStatic
    fun concatStrIntStr(a: String?, b: Int, c: String?, d: String?): String =
        a + b + c + d
    @JvmStatic
    fun sendBuilderMessage(sb: StringBuilder, a: String?, b: String?, logger: EngineLog, tag: String?) {
        sb.append(a).append(b); logger.logMessage(sb.toString(), tag)
    }
    @JvmStatic
    fun concat3(a: String?, b: String?, c: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c)
    @JvmStatic
    fun invokeUByte(list: UByteArray, idx: Int, fn: (UByte) -> Any?): Any? =
        fn(list[idx])
    @JvmStatic
    fun logWarn(value: zzfr, input: String?) =
        value.zzay().zzj().zza(input)
    @JvmStatic
    fun logAdMediation(sb: StringBuilder, msg: String?, adapter: GoogleMediationAdapter) {
        sb.append(msg); adapter.log(sb.toString())
    }
    @JvmStatic
    fun logConcat(a: String?, b: Int, tag: String?) {
        val msg = a + b; DebugLog.log(tag, msg)
    }
    /**
     * Setting isChecked runs the switch's change listener when the state actually changes, and
     * this happens before the key is built.
     */
    @JvmStatic
    fun createCheckedSetting(switch: SwitchCompat, checked: Boolean, key: String?): SettingKey {
        switch.isChecked = checked
        return SettingKey(key)
    }
    @JvmStatic
    fun logExceptionTrace(value: Exception, sb: StringBuilder, level: Int, msg: String?, ex: Exception?) {
        sb.append(value.message); TUz3.b(level, msg, sb.toString(), ex)
    }
    @JvmStatic
    fun logListenerBuilder(sb: StringBuilder, listener: MaxAdListener?, logger: x, tag: String?) {
        sb.append(listener); logger.b(tag, sb.toString())
    }
    @JvmStatic
    fun logBoolBuilder(sb: StringBuilder, flag: Boolean, tag: String?) {
        sb.append(flag); DebugLog.log(tag, sb.toString())
    }
    @JvmStatic
    fun concatTwo(a: String?, b: String?): StringBuilder = StringBuilder().append(a).append(b)
    @JvmStatic
    fun reportJsonError(ex: JSONException?, target: gl) {
        target.a(hm(ex))
    }
    @JvmStatic
    fun logJsonError(ex: JSONException, sb: StringBuilder) {
        // localizedMessage may be null, in which case "null" is appended.
        sb.append(ex.localizedMessage)
        EngineLog.log(sb.toString())
    }
    @JvmStatic
    fun lookupSetting(key: String?, store: SettingsStore): SettingEntry? =
        store.get(SettingKey(key))
    /**
     * If firstKey equals secondKey, the second put replaces the first, leaving one entry that
     * holds secondValue. firstKey may be null, which HashMap accepts.
     */
    @JvmStatic
    fun putTwoEntries(map: HashMap<Int?, String?>, firstKey: Int?, firstValue: String?, secondKey: Int, secondValue: String?): Int? {
        map[firstKey] = firstValue
        val key: Int? = secondKey
        map[key] = secondValue
        return key
    }
    @JvmStatic
    fun invokeULong(list: ULongArray, idx: Int, fn: (ULong) -> Any?): Any? =
        fn(list[idx])
    /**
     * This does the same as putNewListMap but accepts any MutableMap.
     */
    @JvmStatic
    fun putNewListInMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> =
        arrayListOf<Any?>().also { map[key] = it }
    @JvmStatic
    fun appendExceptionLabel(view: RecyclerView, sb: StringBuilder): String {
        sb.append(view.exceptionLabel()); return sb.toString()
    }
    /**
     * Both ends are inclusive: 2 and 4 yield 2, 3, 4. A first greater than last yields nothing.
     */
    @JvmStatic
    fun rangeIterator(first: Int, last: Int): IntIterator = IntRange(first, last).iterator()
    @JvmStatic
    fun concatIntStrToString(a: String?, b: Int, c: String?): String = a + b + c
    @JvmStatic
    fun sineWave(angle: Double, amplitude: Double, offset: Double): Double =
        Math.sin(angle) * amplitude + offset
    @JvmStatic
    fun concat5MixedToString(a: String?, b: Int, c: String?, d: Int, e: String?): String =
        a + b + c + d + e
    @JvmStatic
    fun concatLongToString(a: String?, b: Long): String = a + b
    @JvmStatic
    fun logConcatStr(a: String?, b: String?, tag: String?) {
        DebugLog.log(tag, a + b)
    }
    @JvmStatic
    fun logConcatQStr(a: String?, b: String?, tag: String?) {
        q.c(tag, a + b)
    }
    @JvmStatic
    fun concatObject(a: String?, b: Any?): String = a + b
    @JvmStatic
    fun logMediationBundle(adapter: g_2?, sb: StringBuilder, separator: String?, bundle: Bundle?, logger: x, tag: String?) {
        // The message is the adapter text, then separator, then the bundle's toString. sb keeps
        // this text after logging.
        sb.append(g_2.b(adapter))
        sb.append(separator)
        sb.append(bundle)
        logger.c(tag, sb.toString())
    }
    @JvmStatic
    fun logInfoConcat3(a: String?, b: String?, c: String?, logger: x, tag: String?) {
        logger.b(tag, a + b + c)
    }
    @JvmStatic
    fun readConfigInt(context: Context): Int =
        CalldoradoApplication.c(context).g().A_G()
    @JvmStatic
    fun concatWithBuilder(a: String, b: String?): String = StringBuilder(a).append(b).toString()
    @JvmStatic
    fun concatTwoToString(a: String?, b: String?): String = a + b
    @JvmStatic
    fun logInfo(value: zzfr, input: String?) =
        value.zzay().zzk().zza(input)
    @JvmStatic
    fun logConcatBool(a: String?, b: Boolean, tag: String?) {
        DebugLog.log(tag, a + b)
    }
    @JvmStatic
    fun concatStrStrInt(a: String?, b: String?, c: Int): String = a + b + c
    @JvmStatic
    fun concat3ToString(a: String?, b: String?, c: String?): String = a + b + c
    @JvmStatic
    fun putAdUnitEntry(tracker: d, first: Int, second: Int, map: MutableMap<Any?, Any?>,
                       adUnit: com.ironsource.mediationsdk.adunit.b.b?) {
        map[adUnit] = tracker.a(first, second)
    }
    @JvmStatic
    fun concat4ToString(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d
    @JvmStatic
    fun reportError(ex: Exception?, target: gl) {
        target.a(hm(ex))
    }
    @JvmStatic
    fun concat5ToString(a: String?, b: String?, c: String?, d: String?, e: String?): String = a + b + c + d + e
    @JvmStatic
    fun appendStrCharStr(sb: StringBuilder, str: String?, ch: Char, suffix: String?) {
        sb.append(str)
        sb.append(ch)
        sb.append(suffix)
    }
    @JvmStatic
    fun appendIntStrFlush(sb: StringBuilder, value: Int, suffix: String?): String {
        sb.append(value).append(suffix); return sb.toString()
    }
    @JvmStatic
    fun logStrBuilder(sb: StringBuilder, str: String?, tag: String?) {
        sb.append(str); DebugLog.log(tag, sb.toString())
    }
    @JvmStatic
    fun appendTwoStrFlush(sb: StringBuilder, a: String?, b: String?): String {
        sb.append(a).append(b); return sb.toString()
    }
    @JvmStatic
    fun logFeatureView(prefix: String?, view: FeatureViews.DAG?, tag: String?) {
        DebugLog.log(tag, prefix + view)
    }
    @JvmStatic
    fun logIronVerbose(sb: StringBuilder, a: String?, b: String?, log: IronLog) {
        sb.append(a).append(b); log.verbose(sb.toString())
    }
    @JvmStatic
    fun appendThreeStrFlush(sb: StringBuilder, a: String?, b: String?, c: String?): String {
        sb.append(a).append(b).append(c); return sb.toString()
    }
    @JvmStatic
    fun appendThreeStr(sb: StringBuilder, a: String?, b: String?, c: String?) {
        sb.append(a).append(b).append(c)
    }
    @JvmStatic
    fun appendFourStrFlush(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?): String {
        sb.append(a).append(b).append(c).append(d); return sb.toString()
    }
    @JvmStatic
    fun appendFourStr(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        sb.append(a).append(b).append(c).append(d)
    }
    @JvmStatic
    fun appendLocalizedMessage(ex: Throwable, sb: StringBuilder): String {
        sb.append(ex.localizedMessage); return sb.toString()
    }
    @JvmStatic
    fun appendPrintable(parser: MXParser, ch: Char, buffer: StringBuffer): String {
        buffer.append(parser.printable(ch)); return buffer.toString()
    }
}
