// Small replacement for the font library's executor that runs work through a Handler.
package L1

import android.os.Handler
import java.util.concurrent.Executor

class c_2(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
