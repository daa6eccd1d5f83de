// Stand-in for the WheelView library (com.contrarywind); only the members this app calls exist.
package com.contrarywind.adapter;

/**
 * The items a WheelView shows.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
