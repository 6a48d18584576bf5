// Stand-in for the push SDK's model change: which property changed, from what to what.
package com.onesignal.common.modeling

class k_2(@JvmField val property: String, @JvmField val oldValue: Any?, @JvmField val newValue: Any?)
