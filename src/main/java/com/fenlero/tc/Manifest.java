/*
 * Constants holding the app's custom permission name strings, grouped under a nested permission
 * class.
 */
package com.fenlero.tc;

public final class Manifest
{

	public static final class permission
	{

		public static final String C2D_MESSAGE = "com.fenlero.tc.permission.C2D_MESSAGE";

		public static final String MESSAGE = "com.fenlero.tc.push.permission.MESSAGE";

		public static final String MIPUSH_RECEIVE = "com.fenlero.tc.permission.MIPUSH_RECEIVE";
	}

}
