// Stand-in for the push SDK's event notifier interface.
package com.onesignal.common.events

interface i_2 {
    val hasSubscribers: Boolean

    fun subscribe(handler: Any?)

    fun unsubscribe(handler: Any?)
}
