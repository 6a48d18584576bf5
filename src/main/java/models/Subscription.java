package models;

import net.zenvenix.subscription.SubscriptionType;

/**
 * One of the user's subscriptions.
 */
public class Subscription {
  public final SubscriptionType type;
  /**
   * The email address, the SMS number or the push token.
   */
  public String address;

  public Subscription(SubscriptionType type, String address) {
    this.type = type;
    this.address = address;
  }
}
