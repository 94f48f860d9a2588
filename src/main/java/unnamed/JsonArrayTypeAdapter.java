/*
 * Converts between Java arrays and the JSON array type org.json.alipay.a. transform turns an
 * object array into a list of JsonUtil-converted elements, and toArray builds a typed Java array
 * with each JSON element converted to the component type.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonArrayTypeAdapter implements JsonTypeAdapter, ValueMapper {
    @Override
    public final Object transform(Object value) {
        Object[] src = (Object[]) value;
        List<Object> list = new ArrayList<Object>();

        for (Object o : src) {
            list.add(JsonUtil.convert(o));
        }

        return list;
    }

    @Override
    public final boolean isSupported(Class<?> type) {
        return type.isArray();
    }

    @Override
    public final Object toArray(Object body, Type as) {
        // The class is compared with equals, so subclasses also get null.
        if (!body.getClass().equals(org.json.alipay.a.class)) return null;

        org.json.alipay.a array = (org.json.alipay.a) body;

        if (as instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }

        // Using the component type keeps the runtime element type: String[].class yields a
        // String[] as long as the JSON array, filled by index.
        Class<?> c = ((Class) as).getComponentType();
        int size = array.a();
        Object value = Array.newInstance(c, size);

        for (int i = 0; i < size; ++i) {
            Array.set(value, i, JsonArrayUtil.convert(array.a(i), c));
        }

        return value;
    }
}
