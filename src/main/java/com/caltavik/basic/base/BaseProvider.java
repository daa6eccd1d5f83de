/*
 * Extends FileProvider with nothing added, so it behaves exactly like FileProvider.
 */
package com.caltavik.basic.base;

import android.support.v4.content.FileProvider;

public class BaseProvider extends FileProvider {
}
