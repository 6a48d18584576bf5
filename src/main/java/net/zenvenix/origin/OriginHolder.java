/*
 * Abstract Element base carrying a mutable, initially null OriginBytes.
 */
package net.zenvenix.origin;

import app.workinfo.Element;

public abstract class OriginHolder extends Element {
    public OriginBytes origin;
}
