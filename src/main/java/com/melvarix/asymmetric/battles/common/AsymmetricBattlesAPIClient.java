/*
 * Client start-up shared by the loaders; the client's changes are mixins, so nothing more is set up.
 */
package com.melvarix.asymmetric.battles.common;

public class AsymmetricBattlesAPIClient {
    public static void init() {
    }
}
