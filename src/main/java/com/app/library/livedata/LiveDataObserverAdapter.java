/*
 * Final LiveData Observer implementation over raw Object values, with no type parameter.
 */
package com.app.library.livedata;

import androidx.lifecycle.Observer;

public final class LiveDataObserverAdapter implements Observer {

    @Override
    public final void onChanged(Object o) {
        throw null;
    }
}
