/*
 * Groups a URL, its Settings and a name in final fields, with no null checks.
 */
package net.zenvenix.resource;

import config.Settings;

import java.net.URL;

public final class UrlEntry {
  public final URL url;
  public final Settings settings;
  public final String name;

  public UrlEntry(URL url, Settings settings, String name) {
    this.url = url;
    this.settings = settings;
    this.name = name;
  }
}
