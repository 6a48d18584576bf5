package app.workinfo

/**
 * A message channel with its codec [c].
 */
class i_2(@JvmField val c: r9.l_2<*>)

/**
 * Answers messages of the channel [c].
 */
class l_2(@JvmField val c: i_2)
