package com.alibaba.fastjson.a;

import com.alibaba.fastjson.parser.deserializer.s;
import com.alibaba.fastjson.parser.h;
import com.alibaba.fastjson.serializer.at;
import com.alibaba.fastjson.serializer.ba;

/**
 * Both overloads take a config and a class; the config argument's type selects which applies.
 */
public interface a_2 {
    s a(h parserConfig, Class clazz);

    at a(ba serializeConfig, Class clazz);
}
