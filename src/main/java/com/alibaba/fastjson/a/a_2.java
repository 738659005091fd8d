/*
 * Declares two overloads named a that map a Class to a deserializer or to a serializer under the
 * given config.
 */
package com.alibaba.fastjson.a;

import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeConfig;

public interface a_2 {
    ObjectDeserializer a(ParserConfig parserConfig, Class clazz);

    ObjectSerializer a(SerializeConfig serializeConfig, Class clazz);
}
