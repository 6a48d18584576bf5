/*
 * Keeps the user's subscriptions in one SubscriptionList and reports every change to the
 * registered SubscriptionObserver instances. The public add and remove methods go through the
 * private add and remove, which change subscriptions.collection in place and then call tell.
 * addOrUpdatePushSubscriptionToken finds the push entry by a type check and reports each changed
 * property on its own, with a k_2 carrying the property name and its old and new values. Observers
 * are kept in registration order, and each event goes to a copy of that list.
 */
package net.zenvenix.subscription;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import com.onesignal.common.modeling.k_2;
import models.Subscription;

/**
 * Keeps the subscriptions in memory and tells each subscribed SubscriptionObserver of every change.
 */
public class DefaultSubscriptionManager implements SubscriptionManager {
  private final List<SubscriptionObserver> observers = new ArrayList<>();
  /**
   * Starts empty and mutable. setSubscriptions replaces it without telling observers, and later
   * adds and removes work on the new list's collection.
   */
  private SubscriptionList subscriptions = new SubscriptionList(new ArrayList<>());

  @Override
  public PushSubscriptionModel getPushSubscriptionModel() {
    // Returns the first PushSubscriptionModel in list order, or null when none has been added.
    // addOrUpdatePushSubscriptionToken relies on that null to choose between adding and updating.
    for (Subscription subscription : subscriptions.collection) {
      if (subscription instanceof PushSubscriptionModel) {
        return (PushSubscriptionModel) subscription;
      }
    }
    return null;
  }

  @Override
  public SubscriptionList getSubscriptions() {
    return subscriptions;
  }

  @Override
  public void setSubscriptions(SubscriptionList subscriptions) {
    this.subscriptions = subscriptions;
  }

  @Override
  public void addEmailSubscription(String email) {
    add(new Subscription(SubscriptionType.EMAIL, email));
  }

  @Override
  public void removeEmailSubscription(String email) {
    remove(SubscriptionType.EMAIL, email);
  }

  @Override
  public void addSmsSubscription(String smsNumber) {
    add(new Subscription(SubscriptionType.SMS, smsNumber));
  }

  @Override
  public void removeSmsSubscription(String smsNumber) {
    remove(SubscriptionType.SMS, smsNumber);
  }

  @Override
  public void addOrUpdatePushSubscriptionToken(String pushToken, SubscriptionStatus status) {
    PushSubscriptionModel push = getPushSubscriptionModel();
    if (push == null) {
      add(new PushSubscriptionModel(pushToken, status));
      return;
    }
    // Token and status are compared and reported separately, so changing both gives two
    // onSubscriptionChanged calls, token first. For example, going from t1/UNSUBSCRIBED to
    // t2/SUBSCRIBED gives "token t1>t2" and then "status UNSUBSCRIBED>SUBSCRIBED".
    if (!Objects.equals(push.address, pushToken)) {
      // Built before the assignment below so that it still holds the old token.
      k_2 change = new k_2("token", push.address, pushToken);
      push.address = pushToken;
      tell(observer -> observer.onSubscriptionChanged(push, change));
    }
    if (push.status != status) {
      k_2 change = new k_2("status", push.status, status);
      push.status = status;
      tell(observer -> observer.onSubscriptionChanged(push, change));
    }
  }

  @Override
  public boolean getHasSubscribers() {
    return !observers.isEmpty();
  }

  @Override
  public void subscribe(Object handler) {
    // Because of the cast, a handler that is not a SubscriptionObserver fails here with
    // ClassCastException rather than later, when an event is sent.
    observers.add((SubscriptionObserver) handler);
  }

  @Override
  public void unsubscribe(Object handler) {
    observers.remove(handler);
  }

  private void add(Subscription subscription) {
    subscriptions.collection.add(subscription);
    tell(observer -> observer.onSubscriptionAdded(subscription));
  }

  private void remove(SubscriptionType type, String address) {
    for (Subscription subscription : subscriptions.collection) {
      // Both the type and the address must match, so an address removed under the wrong type
      // changes nothing. Only the first match is removed.
      if (subscription.type == type && subscription.address.equals(address)) {
        // Returning right after the removal keeps the for-each from stepping over a changed list,
        // which with the initial ArrayList would throw ConcurrentModificationException.
        subscriptions.collection.remove(subscription);
        tell(observer -> observer.onSubscriptionRemoved(subscription));
        return;
      }
    }
  }

  private void tell(Consumer<SubscriptionObserver> event) {
    // Looping over a copy lets an observer subscribe or unsubscribe during a callback without
    // upsetting this loop. Such changes take effect from the next event.
    for (SubscriptionObserver observer : new ArrayList<>(observers)) {
      event.accept(observer);
    }
  }
}
