/*
 * Gives TestIml an implementation whose test method does nothing.
 */
package com.fenlero.zdw.presenter.invocation;

public class Test implements TestIml {

    @Override
    public void test() {
    }
}
