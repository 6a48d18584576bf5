package net.zenvenix.subscription;

/**
 * Provides an enumeration of the available subscription types.
 */
public enum SubscriptionType {
  /**
   * Three kinds, matching the email, SMS and push methods of SubscriptionManager.
   */
  EMAIL,
  SMS,
  PUSH
}
