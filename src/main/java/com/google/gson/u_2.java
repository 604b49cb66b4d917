/*
 * Abstract pair: a() reads a T from an a_2, and b() writes one to a b_2.
 */
package com.google.gson;

import o2.a_2;
import o2.b_2;

import java.io.IOException;

public abstract class u_2<T> {
    public abstract T a(a_2 reader) throws IOException;

    public abstract void b(b_2 writer, T value) throws IOException;
}
