/*
 * Fixes the server address; images resolve against the same base as the scripts.
 */
package config;

/** Where the app's backend lives: the PHP scripts and the images they name. */
public final class AppConfig {
    public static final String BASE_URL = "https://service.example/app/";
    public static final String IMAGE_BASE_URL = BASE_URL;
}
