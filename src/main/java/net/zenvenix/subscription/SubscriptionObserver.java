package net.zenvenix.subscription;

import models.Subscription;

/**
 * Provides a way to track changes to the user's subscriptions.
 */
public interface SubscriptionObserver {
   void onSubscriptionAdded(Subscription subscription);

   /**
    * Fires for a subscription already known, as opposed to one being added or removed.
    */
   void onSubscriptionChanged(Subscription subscription, com.onesignal.common.modeling.k_2 args);

   void onSubscriptionRemoved(Subscription subscription);
}
