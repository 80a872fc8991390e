/*
 * Small top-level helpers that share no state and need no call order. They fall into a few groups:
 * hash-combining steps of the form (hash + seed) * multiplier, placement offsets of (size -
 * extent) / divisor, and string building into new or caller-supplied builders. Others throw and
 * return Nothing, and a last group makes single calls into Compose text selection, layout node,
 * drawing and composer APIs. Where a builder is passed in, its contents are changed and stay
 * changed after the call.
 */
@file:JvmName("b")

package androidx.compose.foundation

import androidx.compose.foundation.text.input.internal.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.runtime.throwIllegalStateException
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

/**
 * The seed is added to the Long's hash before multiplying; e.g. value 5, seed 2, multiplier 31
 * gives (5 + 2) * 31 = 217. Int overflow wraps silently.
 */
fun A(
    value: Long,
    seed: Int,
    multiplier: Int,
) = (value.hashCode() + seed) * multiplier

/**
 * Free horizontal space split by divisor: size 100, width 40, divisor 2 gives 30, which centers
 * the placeable. A wider placeable gives a negative offset, division truncates toward zero, and
 * divisor 0 throws ArithmeticException.
 */
fun B(
    placeable: Placeable,
    size: Int,
    divisor: Int,
) = (size - placeable.width) / divisor

fun C(
    first: String,
    second: String,
) = first + second

/**
 * The index and the three strings are appended with no separators, then the whole builder content
 * is thrown as an IllegalStateException message.
 */
fun D(
    builder: StringBuilder,
    index: Int,
    bound: String,
    outOfBound: String,
    end: String,
): Nothing {
    builder.append(index)
    builder.append(bound)
    builder.append(outOfBound)
    builder.append(end)
    throwIllegalStateException(builder.toString())
}

/**
 * Example: delta 2, scale 3, pan 10, zoomChange 0.5 gives 0.5 * (10 - 6) = 2.0.
 */
fun a(
    delta: Float,
    scale: Float,
    pan: Float,
    zoomChange: Float,
) = zoomChange * (pan - delta * scale)

/**
 * The float is wrapped in Dp first, so the hash is Dp's rather than the raw Float's.
 */
fun b(
    value: Float,
    seed: Int,
    multiplier: Int,
) = (Dp(value).hashCode() + seed) * multiplier

fun c(
    value: Int,
    seed: Int,
    multiplier: Int,
) = (value.hashCode() + seed) * multiplier

/**
 * Same combination as c with the parameters reordered; because multiplication commutes, the
 * results match for equal inputs.
 */
fun d(
    seed: Int,
    multiplier: Int,
    value: String,
) = multiplier * (seed + value.hashCode())

/**
 * The bits are reinterpreted as ULong to build a Color, and that Color's hash is combined.
 */
fun e(
    value: Long,
    seed: Int,
    multiplier: Int,
) = (Color(value.toULong()).hashCode() + seed) * multiplier

// Resets the cached x of the first selection and returns the text length of the second one.
fun f(
    selection: TextFieldPreparedSelection,
    selection2: TextFieldPreparedSelection,
): Int {
    selection.textPreparedSelectionState.resetCachedX()
    return selection2.text.length
}

/**
 * Unlike f, one selection serves both steps: apply resets its state's cached x and returns the
 * selection itself, whose text length is then read.
 */
fun g(selection: BaseTextPreparedSelection<*>) =
    selection.apply { state.resetCachedX() }.text.length

/**
 * Vertical counterpart of B, using the placeable's height.
 */
fun h(
    placeable: Placeable,
    size: Int,
    divisor: Int,
) = (size - placeable.height) / divisor

fun i(node: LayoutNode) = node.nodes.head.aggregateChildKindSet

/**
 * Counts from the end: position 1 removes the last element, and position 0 gives an index equal to
 * size, which is out of range. The removed element is returned.
 */
fun j(
    vector: MutableVector<*>,
    position: Int,
) = vector.removeAt(vector.size - position)

fun k(
    char: Char,
    start: String,
    builder: StringBuilder,
) = builder.append(start).append(char).toString()

/**
 * The values are appended as days, then minutes, then hours; e.g. prefix "P", 2, 3, "M" gives
 * "P2M3".
 */
fun l(
    prefix: String,
    daysValue: Int,
    hourValue: Int,
    minuteValue: String,
) = StringBuilder(prefix)
    .append(daysValue)
    .append(minuteValue)
    .append(hourValue)
    .toString()

fun m(
    a: String,
    b: String,
) = a + b

fun n(
    a: String,
    b: String,
    c: String,
) = a + b + c

/**
 * The result includes anything already in the caller's builder, not just the two new values.
 */
fun o(
    builder: StringBuilder,
    day: Int,
    text: String,
) = builder.append(day).append(text).toString()

fun p(
    builder: StringBuilder,
    hours: String,
    minutes: String,
) = builder.append(hours).append(minutes).toString()

/**
 * Returns the builder itself so callers can keep appending.
 */
fun q(prefix: String) = StringBuilder()
    .append(prefix)

// Throws a NullPointerException naming the expression when the value is null.
fun r(
    value: String?,
    expression: String,
): StringBuilder {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    // The returned builder is reached only if the null check passes.
    return StringBuilder()
}

/**
 * A new empty list replaces any value under key and is returned so the caller fills the stored
 * list in place.
 */
fun s(
    cache: MutableMap<Any?, Any?>,
    key: Any?,
): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    cache[key] = list
    return list
}

fun t(): Nothing = unsupported()

fun u(message: String): Nothing = throwIllegalStateExceptionForNullCheck(message)

/**
 * Wraps owner, name, signature and flags in a mutable property reference registered through
 * Reflection.
 */
fun v(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
): KMutableProperty1<*, *> = Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))

// Restores the canvas and the draw size at the end of an inlined finally block.
@JvmName("w")
fun w(
    startMarker: Int,
    context: DrawContext,
    size: Size,
    endMarker: Int,
) {
    InlineMarker.finallyStart(startMarker)
    // Canvas restore must pair with an earlier save on the same canvas.
    context.canvas.restore()
    context.size = size
    InlineMarker.finallyEnd(endMarker)
}

fun x(
    value: Long,
    builder: StringBuilder,
    suffix: String,
) {
    builder.append(Color(value.toULong()).toString())
    builder.append(suffix)
}

/**
 * Runs content first and only then ends the node, so a matching node must already have been
 * started on this composer.
 */
fun y(
    composer: Composer,
    parameter: Int,
    content: (Composer, Int) -> Unit,
) {
    content(composer, parameter)
    composer.endNode()
}

/**
 * Same appending as D without throwing.
 */
fun z(
    builder: StringBuilder,
    count: Int,
    first: String,
    second: String,
    third: String,
) {
    builder.append(count)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}
