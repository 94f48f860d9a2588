/*
 * Creates and fills Java collections for JSON conversion. createCollection maps a requested raw
 * collection type to a concrete instance. deserialize uses that instance, then parses each element
 * against the first generic type argument with JsonArrayUtil.parse. transform works the other way,
 * converting each element with JsonUtil.toJson into a new ArrayList, and isSupported accepts any
 * Collection subtype.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;

/**
 * Collection转换类<br/>
 */
public final class CollectionSerializer implements JsonTypeAdapter, ValueMapper {
    /**
     * The checks run in order and the first match wins, so a supertype gets the first concrete
     * class it can hold: Collection, Set or Iterable yield a HashSet, SortedSet yields a TreeSet
     * and List yields an ArrayList.
     */
    public static Collection<Object> createCollection(Class<?> raw, Type type){
        // Tested before the isAssignableFrom checks because AbstractCollection is a supertype of
        // HashSet and would otherwise get a HashSet.
        if (raw == AbstractCollection.class) {
            return new ArrayList<Object>();
        }
        if (raw.isAssignableFrom(HashSet.class)) {
            return new HashSet<Object>();
        }
        if (raw.isAssignableFrom(LinkedHashSet.class)) {
            return new LinkedHashSet<Object>();
        }
        if (raw.isAssignableFrom(TreeSet.class)) {
            return new TreeSet<Object>();
        }
        if (raw.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<Object>();
        }
        if (raw.isAssignableFrom(EnumSet.class)) {
            Type itemType;
            // EnumSet.noneOf needs the element class to be an enum, so it takes the first type
            // argument; a non-parameterized type falls back to Object.class.
            if (type instanceof ParameterizedType) {
                itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                itemType = Object.class;
            }

            return EnumSet.noneOf((Class) itemType);
        }

        Collection<Object> list;
        try {
            // Any other type needs a public no-arg constructor; every failure becomes an
            // IllegalArgumentException naming the class.
            list = (Collection<Object>) raw.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("create instane error, class " + raw.getName());
        }


        return list;
    }

    @Override
    public final  Object transform(Object object) {
        Collection<Object> list = new ArrayList<Object>();
        for (Object entry : ((Iterable<Object>) object)) {
            list.add(JsonUtil.toJson(entry));
        }

        return list;
    }

    @Override
    public final boolean isSupported(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }

    @Override
    public final Object deserialize(Object json, Type objType) {
        // Only an object whose class is exactly the checked class is handled; a subclass or any
        // other input returns null.
        if ( !json.getClass().equals(org.json.alipay.a.class) ) {
            return null;
        }

        Class<?> raw = TypeUtils.getRawType(objType);
        org.json.alipay.a jsonArray = (org.json.alipay.a) json;
        Collection<Object> collection = createCollection(raw, objType);

        Type type;
        if (objType instanceof ParameterizedType) {
            type = ((ParameterizedType) objType).getActualTypeArguments()[0];
        } else {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }

        for (int i = 0; i < jsonArray.a(); ++i) {
            collection.add(JsonArrayUtil.parse(jsonArray.a(i), type));
        }

        return collection;
    }
}
