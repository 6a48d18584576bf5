/*
 * Wraps the mutable list that DefaultSubscriptionManager reads and changes in place; the list
 * reference itself is final.
 */
package net.zenvenix.subscription;

import java.util.List;

import models.Subscription;

/**
 * The user's subscriptions.
 */
public class SubscriptionList {
  public final List<Subscription> collection;

  public SubscriptionList(List<Subscription> collection) {
    this.collection = collection;
  }
}
