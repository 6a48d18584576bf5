package app.workinfo

import androidx.work.impl.WorkDatabase_Impl

/**
 * One row of the Preference table.
 */
data class Preference(
    @JvmField
    val key: String,
    @JvmField
    val value: Long?
)

/**
 * Inserts Preference rows, replacing a row with the same key.
 */
class PreferenceInsertionAdapter(private val database: WorkDatabase_Impl, kind: Int) {
    fun insert(entity: Preference) {
        database.db.execSQL("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)", arrayOf<Any?>(entity.key, entity.value))
    }
}
