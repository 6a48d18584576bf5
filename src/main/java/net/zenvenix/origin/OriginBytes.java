/*
 * Wraps a byte array as an Element, rejecting null with a NullPointerException; toString shows the
 * array's type and hash, not bytes.
 */
package net.zenvenix.origin;

import java.util.Objects;

import app.workinfo.Element;

public final class OriginBytes extends Element {
    public final Object origin;

    public OriginBytes(byte[] origin) {
        Objects.requireNonNull(origin, "origin");
        this.origin = origin;
    }

    @Override
    public final String toString() {
        return OriginBytes.class.getSimpleName() + "[" + origin.toString() + "]";
    }
}
