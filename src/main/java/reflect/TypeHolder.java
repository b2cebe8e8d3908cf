package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Carries a generic type to Gson, as an anonymous subclass: new TypeHolder<List<X>>() {}.getType(). */
public abstract class TypeHolder<T> {
    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
