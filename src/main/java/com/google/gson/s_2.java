/*
 * Adds nothing to p_2 except a fixed serialVersionUID of 1, and forwards a message, a cause, or a
 * message with a ParseException to p_2's constructors.
 */
package com.google.gson;

import java.text.ParseException;

public final class s_2 extends p_2 {
    private static final long serialVersionUID = 1L;

    public s_2(String str) {
        super(str);
    }

    public s_2(Exception exc) {
        super(exc);
    }

    public s_2(String str, ParseException parseException) {
        super(str, parseException);
    }
}
