/*
 * Holds static values shared across the app: the language pair and its codes, ad unit identifiers
 * for two ad networks, AdMob test unit ids, keys, ad type labels and a list of image URLs. Nothing
 * here is computed. Other classes read these fields directly, and since none of them is final, any
 * class can overwrite them at runtime.
 */
package com.eltefen.englishtoodiatranslator.utils;

public abstract class AdConstants {

    public static  String sourceLanguage = "English";
    public static  String targetLanguage = "Odia";

    public static String fbAdUnitPrimary = "YOUR_FB_PLACEMENT_ID_1";
    public static String fbAdUnitSecondary = "YOUR_FB_PLACEMENT_ID_2";
    public static String fbAdUnitTertiary = "YOUR_FB_PLACEMENT_ID_1";
    public static String fbNativeUnitA = "YOUR_FB_PLACEMENT_ID_3";
    public static String fbNativeUnitB = "YOUR_FB_PLACEMENT_ID_4";
    public static String fbNativeUnitC = "YOUR_FB_PLACEMENT_ID_5";


    /**
     * Test unit ids; DualAppOpenManager loads admobAppOpenTestId instead of the AdConfig value
     * when AdHelper.useTestAds is set.
     */
    public static String admobBannerTestId = "ca-app-pub-3940256099942544/6300978111";
    public static String admobNativeTestId = "ca-app-pub-3940256099942544/2247696110";
    public static String admobInterstitialTestId = "ca-app-pub-3940256099942544/8691691433";
    public static String admobRewardedTestId = "ca-app-pub-3940256099942544/5224354917";
    public static String admobAppOpenTestId = "ca-app-pub-3940256099942544/3419835294";


    public static String sdkKey = "YOUR_SDK_KEY";
    /**
     * ISO 639-1 codes for the same two languages named in sourceLanguage and targetLanguage.
     */
    public static String englishCode= "en";
    public static String odiaCode= "or";
    public static String hashIdA="YOUR_ID_A";
    public static String hashIdB="YOUR_ID_B";
    public static String hashIdC="YOUR_ID_C";

    /**
     * Declared as a boxed Boolean; unboxing it after it has been set to null throws a
     * NullPointerException.
     */
    public static Boolean defaultFlag=false;


    public static String bannerType = "banner";
    public static String interstitialType = "Intertitial_Ad";

    /**
     * Seven remote image URLs held in a plain array, so valid indexes run from 0 to 6.
     */
    public static String[] imageUrls = {
            "https://pixabay.com/get/g22f3760a9b7afe54f00198dde9adedb3ae4778dc6d02129e3a504b554ebd408d2deeb4dc20f2fdace9a6102ec25e5493b334a50750c89b11977d148dead93808_640.jpg",
            "https://pixabay.com/get/g4b2c1408c9023ac426820cbb1cee8e2fd0ba88feda3eb5bfef7693888090f66b8dbb596327a91863b7290cf2a2345607_640.jpg",
            "https://pixabay.com/get/g35a506e3514cfb875efe09e8f198da4f22007c563ab96dfb2706807597d51b3898a82fa5c95ed33b43304e9ddb354f24_640.jpg",
            "https://pixabay.com/get/gb5f6778ae46909a9b8907f63d75207012e247bf1ee0f3777a95064c5dbfd747855e81a99f11dcca37862203ad6f0ba9954081943d1bf40ff09595623c35dc766_640.jpg",
            "https://images.unsplash.com/photo-1621962879226-c79a580908c8?ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&ixlib=rb-1.2.1&auto=format&fit=crop&w=634&q=80",
            "https://pixabay.com/get/g29c6d6b7a01b83a1816a0e093e9d4749dc2a1c6ca21f1b08acc1c7ea4085502e6dd494dddf7c53b49bd9844e7196161e6908e5cb479878884e7791cdf4861aa4_640.jpg",
            "https://pixabay.com/get/g8ae0aa70e98d2945aca7a72704631488688633257b76c58558f9dfbe98f4d3165a30ca45fbf2737e5ab4659d7e648973_640.jpg"
    };



}
