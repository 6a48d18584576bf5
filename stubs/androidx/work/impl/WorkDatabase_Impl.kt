// Small replacement for the work library's database: a real SQLite database holding the Preference table.
package androidx.work.impl

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.CancellationSignal
import android.os.Looper

class WorkDatabase_Impl(context: Context) {
    @JvmField
    val db: SQLiteDatabase = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("androidx.work.workdb").apply { parentFile?.mkdirs() }, null)

    init {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
    }

    /** Database work is not allowed on the main thread. */
    fun b() = check(Looper.getMainLooper() != Looper.myLooper()) { "Cannot access database on the main thread" }

    fun c() = db.beginTransaction()

    fun o() = db.setTransactionSuccessful()

    fun k() = db.endTransaction()

    fun m(query: H3.o_2, signal: CancellationSignal?): Cursor = db.rawQuery(query.sql, query.args, signal)
}
