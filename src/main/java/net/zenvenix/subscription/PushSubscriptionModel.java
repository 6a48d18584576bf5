package net.zenvenix.subscription;

import models.Subscription;

/**
 * The push subscription: its token is the address.
 */
public class PushSubscriptionModel extends Subscription {
  public SubscriptionStatus status;

  public PushSubscriptionModel(String token, SubscriptionStatus status) {
    super(SubscriptionType.PUSH, token);
    this.status = status;
  }
}
