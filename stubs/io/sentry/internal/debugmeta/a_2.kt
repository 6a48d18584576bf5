// Stand-in for the Sentry SDK's debug-meta loader interface.
package io.sentry.internal.debugmeta

import java.util.Properties

interface a_2 {
    fun D(): List<Properties>?
}
