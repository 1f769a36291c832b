/*
 * Holds the integer IDs of menu resources, static and non-final like the other ID holders.
 */
package com.eltefen.englishtoodiatranslator;

public abstract class MenuRes {
    public static int activity_main_drawer = 2131689472;

    public static int bottom_navigation_menu = 2131689473;

    public static int main_menu = 2131689474;

    public static int menu_interstial_ad = 2131689476;
}
