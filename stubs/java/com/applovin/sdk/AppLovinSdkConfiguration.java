/*
 * Stand-in for the AppLovin SDK (stubs/, not the real SDK): initialization completes at once.
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
