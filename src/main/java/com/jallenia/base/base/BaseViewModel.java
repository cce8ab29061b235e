package com.jallenia.base.base;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * View model base: creates its repository from the type argument R when R is a concrete class. A
 * getter, not a field, so that a subclass's own `repository` property wins in Kotlin.
 */
public class BaseViewModel<R> extends ViewModel {

    private R repository;

    @SuppressWarnings("unchecked")
    public BaseViewModel() {
        // getClass() is the concrete subclass, so R is read as that subclass declared it. A raw
        // BaseViewModel, or one reached through another generic class, leaves repository null.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            // Interfaces, abstract classes and type variables get no repository. A concrete R
            // needs an accessible no-argument constructor, or construction throws
            // IllegalStateException.
            if (arg instanceof Class && !((Class<?>) arg).isInterface()
                    && !Modifier.isAbstract(((Class<?>) arg).getModifiers())) {
                try {
                    repository = ((Class<R>) arg).newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + arg, e);
                }
            }
        }
    }

    protected R getRepository() {
        return repository;
    }
}
