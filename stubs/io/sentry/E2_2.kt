// Stand-in for a Sentry SDK type that TaggedHelper's kind 12 holds; nothing is called on it.
package io.sentry

class E2_2
