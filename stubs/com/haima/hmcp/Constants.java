// Stand-in for com.haima.hmcp.Constants (cloud-gaming SDK, not served here): its log switches.
package com.haima.hmcp;

public class Constants {
    public static boolean IS_DEBUG;
    public static boolean IS_INFO;
    public static boolean IS_ERROR;
}
