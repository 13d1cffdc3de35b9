/*
 * Holds app-wide mutable static state: two string lists, two counts stored as strings, and a
 * drawer image value.
 */
package com.lanvovex.go.iconpack.singleton;

import java.util.ArrayList;

public class AppData {

    public static ArrayList<String> urlM = new ArrayList<String>();
    public static ArrayList<String> urlO = new ArrayList<String>();

    public  static String PhotoCount="124";
    public static String home_pic_count = "12";
    public  static String drawerImage;


}
