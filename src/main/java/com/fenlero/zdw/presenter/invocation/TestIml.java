/*
 * Declares the single no-argument test method that Test implements.
 */
package com.fenlero.zdw.presenter.invocation;

public interface TestIml {
    void test();
}
