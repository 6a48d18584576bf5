/*
 * Immutable record pairing a work spec id and generation with a system id.
 */
package app.workinfo

data class SystemIdInfo(
    @JvmField
    val workSpecId: String,
    @JvmField
    val generation: Int,
    @JvmField
    val systemId: Int
)
