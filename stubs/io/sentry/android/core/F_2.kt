// Stand-in for a Sentry Android class whose static field is read only to load the class.
package io.sentry.android.core

class F_2 {
    companion object {
        @JvmField
        val a = Any()
    }
}
