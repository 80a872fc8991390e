/*
 * Random source whose every call goes to the current thread's ThreadLocalRandom, so no generator
 * is stored in the instance and each thread draws from its own. Bounds follow ThreadLocalRandom's
 * rules, with until exclusive.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : kotlin.random.a_2(0) {
    override val impl: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(
        from: Int,
        until: Int,
    ): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(
        from: Long,
        until: Long,
    ): Long = ThreadLocalRandom.current().nextLong(from, until)
}
