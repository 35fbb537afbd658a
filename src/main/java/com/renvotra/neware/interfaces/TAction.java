/*
 * Single-method callback that receives a result of type T; the other interfaces mostly pass it in
 * arrays.
 */
package com.renvotra.neware.interfaces;

public interface TAction<T> {
    void execute(T result);
}
