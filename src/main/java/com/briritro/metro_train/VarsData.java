/*
 * Process-wide int flags shared by the activities: preload state, current-screen marker and the
 * one-shot ad skip.
 */
package com.briritro.metro_train;

public class VarsData {
    public static int a_preload = 0;
    public static int if_car = 0;
    public static int ads_was_show = 0;
}
