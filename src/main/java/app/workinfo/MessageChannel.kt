package app.workinfo

/**
 * A message channel with its [codec].
 */
class MessageChannel(@JvmField val codec: r9.l_2<*>)

/**
 * Answers messages of the [channel].
 */
class IncomingMessageHandler(@JvmField val channel: MessageChannel)
