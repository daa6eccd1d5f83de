/*
 * Wraps an object in a dynamic proxy that runs a login check before each interface call. The call
 * is forwarded to the wrapped object only when the check passes; otherwise the login-redirect path
 * runs instead.
 */
package com.fenlero.zdw.presenter.invocation;

import com.fenlero.tc.MyAppliction;
import com.caltavik.basic.utils.common.MyLogger;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 活动访问控制，用户访问某些受保护的活动前先判断用户是否已登录
 * 如果用户未登录跳转至登录页，否则调用被代理对象的方法
 */

public class LoginCheckHandler implements InvocationHandler {
    /**
     * tClass must be an interface, since Proxy only builds interface proxies; the proxy class is
     * defined in the application class's loader.
     */
    public static <S, T extends S> T proxy(S source, Class<T> tClass) {
        return (T) Proxy.newProxyInstance(MyAppliction.class.getClassLoader(),
                new Class[]{tClass}, new LoginCheckHandler(source));
    }

    /**
     * 被代理的对象
     */
    private Object mSource;

    LoginCheckHandler(Object source) {
        this.mSource = source;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Stays null when the login check fails, so the caller gets null back; a primitive return
        // type gets its default value (0, false) instead.
        Object result = null;
        /*判断用户是否已登录*/
        if (!checkLogin()) {
            jumpToLoginActivity();
            if (method.getReturnType().isPrimitive() && method.getReturnType() != void.class) {
                // A one-element array of a primitive type starts at that type's zero value, which
                // Array.get hands back boxed.
                result = Array.get(Array.newInstance(method.getReturnType(), 1), 0);
            }
        } else {
            result = method.invoke(mSource, args);
        }
        return result;
    }

    private boolean checkLogin() {
        MyLogger.i("用户未登录");
        return false;
    }

    private void jumpToLoginActivity(){
        MyLogger.i("跳转到登录页");
    }

}
