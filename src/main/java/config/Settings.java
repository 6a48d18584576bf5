package config;

/**
 * Settings that a UrlEntry carries with its URL.
 */
public class Settings {
}
