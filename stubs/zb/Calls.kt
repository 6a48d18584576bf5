// Stand-in for the HTTP API client's call that hands results on through a callback executor.
package zb

import java.util.concurrent.Executor
import retrofit2.Call

/** A call whose callbacks run on [a]; everything else goes to [delegate]. */
class n<T>(@JvmField val a: Executor, delegate: Call<T>) : Call<T> by delegate
