package app.workinfo

/**
 * Base of the origin types.
 */
abstract class Element
