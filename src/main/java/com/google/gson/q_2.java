/*
 * Holds one Boolean, Number or String in field a and converts it on demand: c() returns text, b()
 * a Number and a() a boolean. Every constructor goes through e(), which turns a Character into a
 * one-character String and otherwise accepts the object only if it is a Number, a String or an
 * instance of one of the classes in b. equals and hashCode compare integral numbers by long value
 * and other numbers by double value.
 */
package com.google.gson;

import j2.n_2;

import java.math.BigInteger;

public final class q_2 extends l_2 {
    /**
     * Lists the 16 primitive and wrapper classes that e() accepts besides Number and String, and
     * its loop bound of 16 matches this table's length.
     */
    public static final Class<?>[] b = {
            Integer.TYPE, Long.TYPE, Short.TYPE, Float.TYPE, Double.TYPE, Byte.TYPE, Boolean.TYPE, Character.TYPE,
            Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class
    };
    public Object a;

    public q_2(Boolean value) {
        e(value);
    }

    public q_2(Number number) {
        e(number);
    }

    public q_2(String string) {
        e(string);
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral; Float, Double, any other
     * Number and any non-Number value return false.
     */
    public static boolean d(q_2 primitive) {
        Object obj = primitive.a;
        if (!(obj instanceof Number)) {
            return false;
        }
        Number number = (Number) obj;
        return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }

    public final boolean a() {
        Object obj = this.a;
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue();
        }
        // A non-Boolean value goes through its text, so only a case-insensitive "true" gives true:
        // the string "TRUE" gives true, while the number 1 becomes "1" and gives false.
        return Boolean.parseBoolean(c());
    }

    public final Number b() {
        Object obj = this.a;
        // A stored String is wrapped in a new n_2 on each call, and any other value is cast to
        // Number, so a stored Boolean makes this throw ClassCastException.
        return obj instanceof String ? new n_2((String) obj) : (Number) obj;
    }

    public final String c() {
        Object obj = this.a;
        if (obj instanceof Number) {
            return b().toString();
        }
        if (obj instanceof Boolean) {
            return ((Boolean) obj).toString();
        }
        return (String) obj;
    }

    public final void e(Object obj) {
        if (obj instanceof Character) {
            this.a = String.valueOf(((Character) obj).charValue());
            return;
        }
        // only numbers, strings and primitive or wrapper types are accepted
        boolean valid = true;
        if (!(obj instanceof Number)) {
            boolean primitiveType = false;
            if (!(obj instanceof String)) {
                // A Boolean reaches this point and matches Boolean.class in b; a null obj would
                // instead throw NullPointerException at getClass.
                Class<?> cls = obj.getClass();
                for (int i = 0; i < 16; i++) {
                    if (b[i].isAssignableFrom(cls)) {
                        primitiveType = true;
                        break;
                    }
                }
                if (!primitiveType) {
                    valid = false;
                }
            }
        }
        y.d.u(valid);
        this.a = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || q_2.class != o.getClass()) {
            return false;
        }
        q_2 other = (q_2) o;
        if (this.a == null) {
            return other.a == null;
        }
        boolean integral = d(this);
        boolean otherIntegral = d(other);
        if (integral && otherIntegral) {
            // Integral pairs compare by longValue, so Short 7 equals BigInteger 7.
            if (b().longValue() == other.b().longValue()) {
                return true;
            }
            return false;
        }
        Object obj = this.a;
        if (!(obj instanceof Number) || !(other.a instanceof Number)) {
            // If either side is not a Number, the stored objects' own equals decides, so the
            // String "1" never equals the Integer 1.
            return obj.equals(other.a);
        }
        double thisValue = b().doubleValue();
        double otherValue = other.b().doubleValue();
        // NaN counts as equal to NaN here, unlike the plain == test on doubles.
        if (thisValue == otherValue || (Double.isNaN(thisValue) && Double.isNaN(otherValue))) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long bits;
        if (this.a == null) {
            return 31;
        }
        if (d(this)) {
            bits = b().longValue();
        } else {
            Object obj = this.a;
            if (!(obj instanceof Number)) {
                return obj.hashCode();
            }
            bits = Double.doubleToLongBits(b().doubleValue());
        }
        // Folds the 64 bits into 32: for the long 5 the result is 5, and for -1L the two halves
        // cancel to 0.
        return (int) (bits ^ (bits >>> 32));
    }
}
