package app.workinfo

import androidx.work.impl.WorkDatabase_Impl

/**
 * One row of the Preference table.
 */
data class d_2(
    @JvmField
    val key: String,
    @JvmField
    val value: Long?
)

/**
 * Inserts Preference rows, replacing a row with the same key.
 */
class b_2(private val database: WorkDatabase_Impl, kind: Int) {
    fun m(entity: d_2) {
        database.db.execSQL("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)", arrayOf<Any?>(entity.key, entity.value))
    }
}
