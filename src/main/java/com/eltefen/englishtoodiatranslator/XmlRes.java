/*
 * Holds the integer IDs of XML resources; each must equal the ID the resource table assigns that
 * file.
 */
package com.eltefen.englishtoodiatranslator;

public abstract class XmlRes {
    public static int app_tracker = 2132148224;

    public static int network_security_config = 2132148228;

    public static int provider_paths = 2132148229;

    public static int remote_config_defaults = 2132148230;
}
