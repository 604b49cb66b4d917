/*
 * a() returns a u_2 for type T from an h_2 and an n2.a_2<T>.
 */
package com.google.gson;

import n2.a_2;

public interface v_2 {
    <T> u_2<T> a(h_2 context, a_2<T> type);
}
