/*
 * Static helpers for a payment flow. They build a log entry from the current time and a stored
 * sequence number, and format result strings in a resultStatus={..};memo={..};result={..} layout.
 * The rest compare and bounds-check byte ranges and round doubles and floats with NaN rejected.
 * The methods share no state, and none of them read or write the four mutable fields.
 */
package app.payment

import com.alipay.sdk.m.l.c
import com.bumptech.glide.j_2
import com.bumptech.glide.load.model.q
import model.TextPayload
import options.LogOptions
import storage.SequenceStore
import storage.StorageLock
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Helpers for pay logs, payment result strings, byte range checks and rounding.
 */
object PaymentUtils {
    /**
     * Creates a pay log entry with the current time and the stored sequence number,
     * or a fallback entry when that fails.
     */
    @JvmStatic
    fun createPayLog(): j_2? {
        // Any exception while gathering values or building the entry leads to a fallback entry
        // tagged "EX" with zero time and sequence. If that also throws, null is returned.
        try {
            val time = System.currentTimeMillis()
            val methodCode = TextPayload(q.b().c())
            val context = q.b().b
            // The read holds the StorageLock class monitor, so it cannot interleave with other
            // code synchronizing on that class.
            val seq = synchronized(StorageLock::class.java) {
                SequenceStore.readSequence(context, "alipay_cashier_ap_seq_v")
            }
            // The sequence is narrowed to Int then Short, so larger values wrap; e.g. 70000
            // becomes 4464.
            return j_2.a("NP", time, methodCode, seq.toInt().toShort(), LogOptions(4))
        } catch (e: Exception) {
            return try {
                j_2.a("EX", 0L, TextPayload(""), 0.toShort(), LogOptions(4))
            } catch (e1: java.lang.Exception) {
                null
            }
        }
    }

    /**
     * Builds the result string for a canceled payment.
     */
    @JvmStatic
    fun canceledResultString(): String {
        val canceled = c.a(c.CANCELED.c())
        return formatResultString(canceled.c(), canceled.b(), "")
    }

    @JvmStatic
    fun formatResultString(resultStatus: Int, memo: String, result: String): String {
        val resultStr = StringBuilder()
        resultStr.append("resultStatus={").append(resultStatus).append("};")
        resultStr.append("memo={").append(memo).append("};")
        resultStr.append("result={").append(result).append("}")
        return resultStr.toString()
    }

    /**
     * Volatile, so a write on one thread is seen by reads on others.
     */
    @JvmField
    @Volatile
    var cachedSequence: String? = null

    @JvmField
    @Volatile
    var enabled: Boolean = false

    @JvmField
    var debugMode: Boolean = false

    @JvmField
    var initialized: Boolean = false

    @JvmStatic
    fun regionEquals(
        thisBuffer: ByteArray,
        other: ByteArray,
        thisOffset: Int,
        otherOffset: Int,
        byteCount: Int,
    ): Boolean {
        // Callers must keep both offsets plus byteCount inside their arrays, or indexing throws;
        // byteCount 0 or less returns true.
        for (i in 0 until byteCount) {
            if (thisBuffer[i + thisOffset] != other[i + otherOffset]) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    @Throws(ArrayIndexOutOfBoundsException::class)
    fun checkBounds(
        arrayLength: Long,
        offset: Long,
        byteCount: Long,
    ) {
        // offset or byteCount is a bitwise OR, negative exactly when either is, so one test covers
        // both. Subtracting offset avoids the overflow that offset + byteCount could hit. E.g.
        // length 10, offset 8, byteCount 3: 2 < 3 throws.
        if (offset or byteCount < 0 ||
            offset > arrayLength ||
            arrayLength - offset < byteCount
        ) {
            throw ArrayIndexOutOfBoundsException(
                "size=$arrayLength offset=$offset byteCount=$byteCount",
            )
        }
    }

    @JvmStatic
    fun roundToInt(value: Double): Int {
        // Out-of-range values clamp, e.g. 3e9 returns Int.MAX_VALUE; in range, halves round up, so
        // 2.5 gives 3 and -2.5 gives -2.
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        } else if (value > Int.MAX_VALUE) {
            return Int.MAX_VALUE
        } else if (value < Int.MIN_VALUE) {
            return Int.MIN_VALUE
        }
        return value.roundToInt()
    }

    @JvmStatic
    fun roundFloatToInt(f3: Float): Int {
        if (f3.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        // Kotlin's roundToInt clamps out-of-range and infinite floats to the Int bounds.
        return f3.roundToInt()
    }

    @JvmStatic
    fun roundToLong(value: Double): Long {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        return value.roundToLong()
    }

}
