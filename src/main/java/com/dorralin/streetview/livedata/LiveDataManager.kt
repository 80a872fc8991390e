/*
 * Forwards string lookups to the shared registry and builds interface proxies whose methods each
 * return a keyed live data.
 */
package com.dorralin.streetview.livedata

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

/**
 * 获取LiveData入口
 */
object LiveDataManager {

    @JvmStatic
    fun <T : Any> get(key: String): SubjectLiveData<T> {
        return LiveDataCore.getInstance().getLiveData(key)
    }

    @JvmStatic
    @Synchronized
    fun <T : Any> getSync(key: String): SubjectLiveData<T> {
        return get(key)
    }

    @JvmStatic
    fun <E : Any> of(clazz: Class<E>): E {
        if (!clazz.isInterface) {
            throw IllegalArgumentException("API declaration must be interfaces")
        }
        if (clazz.interfaces.isNotEmpty()) {
            throw IllegalArgumentException("API interfaces should not extend others")
        }
        // Every call on the proxy lands here. The key is the interface's canonical name plus "_"
        // plus the method name, the same form the helper-based keys use, so both routes share
        // instances. A method whose return type is not parameterized fails the cast.
        val newInstance = Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { proxy, method, args ->
            get(
                "${clazz.canonicalName}_${method.name}",
                (method.genericReturnType as ParameterizedType).actualTypeArguments[0].javaClass
            )
        }
        return newInstance as E
    }

    private fun <T : Any> get(key: String, type: Class<T>): SubjectLiveData<T> {
        return get(key)
    }

}
