/*
 * Wraps a delegate u_2 so it never sees certain values: a() returns null without calling it when
 * reader.V() gives 9, and b() calls writer.F() for a null value.
 */
package com.google.gson;

import o2.a_2;
import o2.b_2;

import java.io.IOException;

public final class t_2 extends u_2<Object> {
    public final u_2 a;

    /**
     * The delegate is stored without a check, so a null one throws NullPointerException on first
     * use.
     */
    public t_2(u_2 delegate) {
        this.a = delegate;
    }

    @Override
    public final Object a(a_2 reader) throws IOException {
        // a null value is consumed and yields null
        if (reader.V() == 9) {
            reader.R();
            return null;
        }
        return this.a.a(reader);
    }

    @Override
    public final void b(b_2 writer, Object value) throws IOException {
        if (value == null) {
            writer.F();
        } else {
            this.a.b(writer, value);
        }
    }
}
