// Stand-in for a Sentry SDK hint type that TaggedHelper's kind 10 constructs; nothing is called on it.
package io.sentry.hints

class i_2
