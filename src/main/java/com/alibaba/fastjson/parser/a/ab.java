package com.alibaba.fastjson.parser.a;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.a_2;
import com.alibaba.fastjson.parser.b;
import com.alibaba.fastjson.parser.e;
import com.alibaba.fastjson.util.l;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Time;

/**
 * Reads a java.sql.Time from a parsed value, a number, a string or a fixed token sequence.
 */
public class ab implements s {
    public static final ab a = new ab();

    @Override
    public <T> T a(a_2 parser, Type clazz, Object fieldName) {
        Object value;
        b lexer = parser.d;
        // When the current token is 16, the tokens 4, 2 and 13 must follow in that order around
        // one long value; any other token throws a syntax error.
        if (lexer.a() == 16) {
            lexer.a(4);
            if (lexer.a() != 4) {
                throw new JSONException("syntax error");
            }
            lexer.c(2);
            if (lexer.a() != 2) {
                throw new JSONException("syntax error");
            }
            long timeMillis = lexer.q();
            lexer.a(13);
            if (lexer.a() != 13) {
                throw new JSONException("syntax error");
            }
            lexer.a(16);
            return (T) new Time(timeMillis);
        } else if ((value = parser.m()) == null) {
            return null;
        } else {
            if (value instanceof Time) {
                return (T) value;
            }
            if (value instanceof BigDecimal) {
                return (T) new Time(l.d((BigDecimal) value));
            }
            if (value instanceof Number) {
                // Any other number is taken as milliseconds via longValue, so fractions are
                // dropped.
                return (T) new Time(((Number) value).longValue());
            }
            if (value instanceof String) {
                String strVal = (String) value;
                // An empty string gives null rather than an error.
                if (strVal.length() == 0) {
                    return null;
                }
                e dateParser = new e(strVal);
                long longVal = 0;
                // When the date parser fails, an all-digit string is treated as milliseconds and
                // any other string must match hh:mm:ss for Time.valueOf, which otherwise throws
                // IllegalArgumentException.
                if (!dateParser.K()) {
                    boolean isNum = true;
                    for (int i = 0; i < strVal.length(); i++) {
                        char ch = strVal.charAt(i);
                        if (ch < '0' || ch > '9') {
                            isNum = false;
                            break;
                        }
                    }
                    if (!isNum) {
                        dateParser.close();
                        return (T) Time.valueOf(strVal);
                    }
                    // More than 19 digits, or a value above Long.MAX_VALUE, throws
                    // NumberFormatException.
                    longVal = Long.parseLong(strVal);
                } else {
                    longVal = dateParser.E().getTimeInMillis();
                }
                dateParser.close();
                return (T) new Time(longVal);
            }
            // Values of any other type are rejected.
            throw new JSONException("parse error");
        }
    }

    @Override
    public int b_() {
        return 2;
    }
}
