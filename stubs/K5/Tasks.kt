// Small replacement for Google Play services' tasks: a finished task and its continuation.
package K5

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask

interface a_2<T, R> {
    fun h(result: i_2<T>): R
}

/** A finished task: the result [result], or the failure [error]. */
class i_2<T>(private val result: T?, private val error: Exception? = null) {
    /** Whether the task succeeded. */
    fun f() = error == null

    fun d(): T? = result

    /** Runs [continuation] on [executor] and gives a task with what it returns or throws. */
    fun <R> i(executor: Executor, continuation: a_2<T, R>): i_2<R> {
        val next = FutureTask { continuation.h(this) }
        executor.execute(next)
        return try {
            i_2(next.get())
        } catch (e: ExecutionException) {
            i_2(null, e.cause as? Exception ?: e)
        }
    }
}
