package net.zenvenix.subscription;

/**
 * Whether the push subscription can receive notifications.
 */
public enum SubscriptionStatus {
  SUBSCRIBED,
  UNSUBSCRIBED
}
