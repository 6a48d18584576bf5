/*
 * Declares operations on email, SMS and push subscriptions: reading or replacing the whole list,
 * adding or removing single email and SMS entries, and setting a push token with its status, plus
 * handler methods re-declared from its parent interface.
 */
package net.zenvenix.subscription;

/**
 * Manages the user's email, SMS and push subscriptions.
 */
public interface SubscriptionManager extends com.onesignal.common.events.i_2 {
  PushSubscriptionModel getPushSubscriptionModel();

  SubscriptionList getSubscriptions();

  void setSubscriptions(SubscriptionList subscriptions);

  void addEmailSubscription(String email);

  void removeEmailSubscription(String email);

  void addSmsSubscription(String smsNumber);

  void removeSmsSubscription(String smsNumber);

  void addOrUpdatePushSubscriptionToken(String pushToken, SubscriptionStatus status);

  @Override
  boolean getHasSubscribers();

  @Override
  void subscribe(Object handler);

  @Override
  void unsubscribe(Object handler);
}
