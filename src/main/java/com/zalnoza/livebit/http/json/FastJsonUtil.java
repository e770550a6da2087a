/*
 * Static helpers around fastjson that parse JSON text into objects, lists and maps, read single
 * top-level keys, and serialize objects. The whole-text parsers catch exceptions and return null,
 * an empty list, or a partly filled object. The keyed readers (getObject with a key, getString,
 * getInt, and getList with a key) let a parse exception from malformed text reach the caller. They
 * return null or 0 when the text parses to null or the key is absent.
 */
package com.zalnoza.livebit.http.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FastJsonUtil {

    /**
     * JSONArray 转对象
     */
    public final static <T>  T getObject(String jsontext, Type type) {
        try {
            return JSON.parseObject(jsontext, type);
        } catch (Exception e) {
            return null;
        }
    }
    public final static <T>  T getObject(String jsontext, Class<T> clazz) {
        try {
            return JSON.parseObject(jsontext, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds the target with its no-argument constructor and copies each top-level key into the
     * same-named field declared directly in clazz, storing fastjson's raw value. Keys with no such
     * field are skipped, and inherited fields count as missing. Any other failure, such as a
     * private field, a value of the wrong type or no usable constructor, prints a stack trace and
     * returns the object as filled so far, or null if it was never created. For example,
     * {"name":"a","x":1} on a class with a public String field name sets name and skips x.
     */
    public final static <T>  T getObject1(String jsontext, Class<T> clazz) {
        T t   = null;

        try {
            JSONObject original = JSON.parseObject(jsontext);
            t = clazz.newInstance();
            for (String key : original.keySet()) {
                Object value = original.get(key);
                try {
                    Field field = clazz.getDeclaredField(key);
                    field.set(t, value);
                } catch (NoSuchFieldException ne) {
                    // keys without a matching field are skipped
                }
            }
        } catch (Exception e) {

            e.printStackTrace();

        }

        return t;

    }
    /**
     * 获取对象
     * */
    public final static <T>  T getObject(String jsontext ,String obj_str, Class<T> clazz) {
        // Converts the value only when it is a JSON object or array; a string, number or boolean
        // under the key yields null. Both branches hand the conversion to fastjson in the same
        // way.
        JSONObject json = JSON.parseObject(jsontext);
        if (json == null) {
            return null;
        } else {
            Object obj = json.get(obj_str);
            if (obj == null) {
                return null;
            } else {
                if (obj instanceof JSONObject) {
                    return json.getObject(obj_str, clazz);
                } else if (obj instanceof JSONArray) {
                    return json.getObject(obj_str, clazz);
                } else {
                    return null;
                }
            }
        }
    }


    public final static String  getString(String jsontext ,String obj_str){
        JSONObject json = JSON.parseObject(jsontext);
        if (json == null) {
            return null;
        } else {
            Object obj = json.get(obj_str);
            if (obj == null) {
                return null;
            } else {
                // Any value comes back through toString, so the number 5 gives "5" and a nested
                // object gives its JSON text.
                return obj.toString();
            }
        }
    }

    public final static int  getInt(String jsontext ,String obj_str){
        JSONObject json = JSON.parseObject(jsontext);
        if (json == null) {
            return 0;
        } else {
            Object obj = json.get(obj_str);
            if (obj == null) {
                return 0;
            } else {
                try {
                    // Parses the value's text, so 12 or "12" give 12 while 12.5 or "abc" give 0. A
                    // missing key also gives 0, so a stored 0 cannot be told apart from absence.
                    return Integer.valueOf(obj.toString());
                } catch (Exception e) {
                    return 0;
                }
            }
        }
    }

    /**
     * 获取List对象
     *
     * */
    public final static <T>  List<T> getList(String jsontext ,String list_str, Class<T> clazz){
        JSONObject json = JSON.parseObject(jsontext);
        if (json == null) {
            return null;
        } else {
            Object obj = json.get(list_str);
            if (obj == null) {
                return null;
            } else {
                // Each element is converted separately with getObject(i, clazz); a key holding
                // anything other than an array yields null.
                if (obj instanceof JSONArray){
                    JSONArray jsonArray = (JSONArray) obj;
                    List<T> list = new ArrayList<T>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        list.add(jsonArray.getObject(i, clazz));
                    }
                    return list;
                }else{
                    return null;
                }
            }
        }

    }

    public final static String toJSONString(Object object ,boolean prettyFormat){

        // Passing true for prettyFormat adds line breaks and indentation to the output.
        return JSON.toJSONString(object,prettyFormat);
    }
    public final static String toJSONString(Object object){
        return JSON.toJSONString(object);
    }

    /**
     * 转换  jsonStr_to_object_list
     */

    public static <T> List<T> getList(String jsonStr, Class<T> cls) {
        // When parsing throws, this empty list is returned, so callers on that path get an empty
        // list rather than null.
        List<T> list = new ArrayList<T>();
        try {
            list = JSON.parseArray(jsonStr, cls);

        } catch (Exception e) {
        }

        return list;
    }
    public static List<Map<String,Object>> listKeyMaps(String jsonString) {
        // Expects a top-level JSON array of objects. A parse failure leaves the empty list in
        // place, as in getList.
        List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
        try
        {
            list = JSON.parseObject(jsonString,
                    new TypeReference<List<Map<String,Object>>>() {});
        }
        catch (Exception e){
        }

        return list;
    }

    public static Map<String,Object>  json2Map(String jsonStr) {
        try {
            // Parses into a raw Map with no declared value types. Failures yield null, unlike the
            // list helpers above, which yield an empty list.
            return JSON.parseObject(jsonStr,  Map.class);
        }catch (Exception e){
            return null ;
        }
    }
}
