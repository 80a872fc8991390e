/*
 * Abstract list iterator whose add and set are final and always throw
 * UnsupportedOperationException, so no subclass can insert or replace elements through it.
 */
package com.bumptech.glide.repackaged.com.google.common.collect;

import java.util.ListIterator;

public abstract class u_2<E> extends t_2<E> implements ListIterator<E> {
    @Override // java.util.ListIterator
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
