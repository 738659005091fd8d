/*
 * Deserializes a java.sql.Time for the fastjson parser, and the static field a holds a shared
 * instance. When the current token is 16, it steps through an object form and builds the Time from
 * the long value read. Otherwise it parses a general value and turns a Time, number or string into
 * a Time. A null value or empty string yields null, and other types throw.
 */
package com.alibaba.fastjson.parser.a;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Time;

public class ab implements ObjectDeserializer {
    public static final ab a = new ab();

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        Object value;
        JSONLexer lexer = parser.lexer;
        if (lexer.token() == 16) {
            // Each nextToken call passes the token expected next, and each step checks that the
            // lexer is on it, throwing a syntax error otherwise.
            lexer.nextToken(4);
            if (lexer.token() != 4) {
                throw new JSONException("syntax error");
            }
            lexer.nextTokenWithColon(2);
            if (lexer.token() != 2) {
                throw new JSONException("syntax error");
            }
            long timeMillis = lexer.longValue();
            lexer.nextToken(13);
            if (lexer.token() != 13) {
                throw new JSONException("syntax error");
            }
            // Moves the lexer past the object so parsing resumes after it.
            lexer.nextToken(16);
            return (T) new Time(timeMillis);
        } else if ((value = parser.parse()) == null) {
            return null;
        } else {
            if (value instanceof Time) {
                return (T) value;
            }
            // This must come before the Number check below, which a BigDecimal would also match;
            // it converts through TypeUtils.longValue instead.
            if (value instanceof BigDecimal) {
                return (T) new Time(TypeUtils.longValue((BigDecimal) value));
            }
            if (value instanceof Number) {
                return (T) new Time(((Number) value).longValue());
            }
            if (value instanceof String) {
                String strVal = (String) value;
                // An empty string gives null rather than an error.
                if (strVal.length() == 0) {
                    return null;
                }
                JSONScanner dateParser = new JSONScanner(strVal);
                long longVal = 0;
                // If ISO 8601 does not match, an all-digit string is read as milliseconds, so
                // "3600000" gives new Time(3600000). Any other string goes to Time.valueOf, which
                // expects hh:mm:ss such as "10:15:30".
                if (!dateParser.scanISO8601DateIfMatch()) {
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
                        // Time.valueOf throws IllegalArgumentException for text not in hh:mm:ss
                        // form.
                        return (T) Time.valueOf(strVal);
                    }
                    // Only plain digits reach here, so a leading minus sign goes to Time.valueOf
                    // instead, and an over-long digit string can still throw
                    // NumberFormatException.
                    longVal = Long.parseLong(strVal);
                } else {
                    longVal = dateParser.getCalendar().getTimeInMillis();
                }
                dateParser.close();
                return (T) new Time(longVal);
            }
            // Any other parsed type, such as a boolean or an array, ends here.
            throw new JSONException("parse error");
        }
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }
}
