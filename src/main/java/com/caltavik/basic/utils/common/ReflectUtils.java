/*
 * Reflection helpers that read and write a named declared field, call a declared method by name,
 * find a method up the class chain and log a class's method signatures. Most catch every exception
 * and log it with MyLogger, returning null or false instead of throwing.
 */
package com.caltavik.basic.utils.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * <pre>
 *     描述    : 反射工具类
 * </pre>
 */
public class ReflectUtils {

    /**
     * 获取私有变量值
     *
     * @param object    私有变量的类对象
     * @param c         私有变量的类对象的类
     * @param FieldName 私有变量的名字
     * @return 返回私有变量的值
     */
    public static <T> T getPrivateParma(Object object, Class c, String FieldName) {
        T result = null;
        try {
            // getDeclaredField looks only in c itself, so a field inherited from a superclass is
            // not found.
            Field privateStringField = c.getDeclaredField(FieldName);
            privateStringField.setAccessible(true);
            // The unchecked cast is not checked here, so a type mismatch shows up as a
            // ClassCastException where the caller uses the result.
            result = (T) privateStringField.get(object);
        } catch (Exception e) {
            e.printStackTrace();
            MyLogger.e(e.getMessage());
        }
        // null means either a failure or a field whose value is null.
        return result;
    }

    /**
     * @param object    私有变量的类对象
     * @param c         私有变量的类对象的类
     * @param FieldName 私有变量的名字
     * @param value     想赋的值
     */
    public static boolean setPrivateParam(Object object, Class c, String FieldName, Object value) {
        // Returns false on any failure, for example when the field name is not found or the value
        // has the wrong type.
        boolean result = true;
        try {
            // 反射获取变量
            Field NameStringField = c.getDeclaredField(FieldName);
            // 修改访问控制权限
            NameStringField.setAccessible(true);
            // 在对象上设置值
            NameStringField.set(object, value);
        } catch (Exception e) {
            e.printStackTrace();
            MyLogger.e(e.getMessage());
            result = false;
        }
        return result;
    }

    /**
     * 比如想调用 private String method2(String msg) {}
     * 则参数
     * methodName = "method2"
     * parameterTypes = {String.class}
     * parameters = {msg}
     */
    public static Object invokeMethod(Object object,Class realClass,String methodName,Class<?>[] parameterTypes,Object[] parameters)
    {
        try
        {
            // The lookup is limited to realClass's own declared methods and needs the exact
            // parameter types.
            Method method=realClass.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);

            if(null!=method)
                return method.invoke(object, parameters);
        }catch (Exception e)
        {
            MyLogger.e(e.getMessage());
        }
        // null is returned on failure and also for void methods, so callers cannot tell the two
        // apart.
        return null;
    }

    public static Method getDeclaredMethod(Object object, String methodName, Class<?>... parameterTypes) {
        Method method = null;

        // The search walks from the runtime class up through its superclasses, stopping before
        // Object, so the subclass's method wins over a superclass method with the same signature.
        for (Class<?> clazz = object.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                // The method found is not made accessible, so a private method needs
                // setAccessible(true) before it is invoked.
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
                return method;
            } catch (Exception e) {
            }
        }
        return null;
    }


    /**
     * Logs each method that c declares, followed by its parameter type names, one line at a time.
     */
    public static void getMethodInfo (Class c){
        try {
            //反射获取类的方法，返回一个方法名的集合
            Method[]  methods = c.getDeclaredMethods();
            //遍历集合获取每一个方法名和参数类型
            for (Method method:methods){
                String methodName = method.getName();
                MyLogger.i("方法名称:" + methodName);
                Class<?>[]  paramTypes = method.getParameterTypes();
                //遍历参数
                for (Class<?> clas: paramTypes){
                    String paramName = clas.getName();
                    MyLogger.i("参数类型:" + paramName);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            MyLogger.e(e.getMessage());
        }
    }


}
