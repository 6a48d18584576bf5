/*
 * Checks TaggedHelper as a Preference store over WorkDatabase_Impl. Inserts run in a transaction
 * and replace rows by key, and reads return the long value or null. A failing insert leaves no
 * transaction open.
 */
package app.workinfo

import androidx.work.impl.WorkDatabase_Impl
import android.database.sqlite.SQLiteException
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val database = WorkDatabase_Impl(RuntimeEnvironment.getApplication())
    private val store = TaggedHelper(database)

    // The database refuses work on the main thread.
    private fun <T> offMain(work: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(work)).get()

    @Test
    fun storesAndReadsPreferences() = offMain {
        store.insertInTransaction(Preference("a", 5))
        store.insertInTransaction(Preference("b", null))
        assertEquals(5L, store.getLongPreference("a"))
        // A stored null value and a missing key both read as null, so a caller cannot tell them
        // apart.
        assertNull(store.getLongPreference("b"))
        assertNull(store.getLongPreference("unknown"))
        // Inserting the same key again replaces the row, as INSERT OR REPLACE does.
        store.insertInTransaction(Preference("a", 7))
        assertEquals(7L, store.getLongPreference("a"))
    }

    @Test
    fun failedInsertEndsTheTransaction() = offMain {
        // Dropping the table makes the insert throw SQLiteException, and the transaction must
        // already be ended when the exception comes out.
        database.db.execSQL("DROP TABLE Preference")
        val failure = runCatching { store.insertInTransaction(Preference("a", 5)) }.exceptionOrNull()
        assertEquals(SQLiteException::class.java, failure?.javaClass)
        assertFalse(database.db.inTransaction())
    }
}
