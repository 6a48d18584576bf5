/*
 * Runs DefaultSubscriptionManager through its interface with one recording observer. It checks the
 * exact order of added, changed and removed events and the final list contents, and that nothing
 * more is heard after unsubscribing.
 */
package net.zenvenix.subscription

import com.onesignal.common.modeling.k_2
import models.Subscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SubscriptionManagerTest {
    @Test
    fun tellsSubscribedObserversOfEachChange() {
        val manager: SubscriptionManager = DefaultSubscriptionManager()
        val heard = ArrayList<String>()
        val observer = object : SubscriptionObserver {
            override fun onSubscriptionAdded(subscription: Subscription) {
                heard.add("added ${subscription.type} ${subscription.address}")
            }

            override fun onSubscriptionChanged(subscription: Subscription, args: k_2) {
                heard.add("changed ${subscription.type} ${args.property} ${args.oldValue}>${args.newValue}")
            }

            override fun onSubscriptionRemoved(subscription: Subscription) {
                heard.add("removed ${subscription.type} ${subscription.address}")
            }
        }
        assertFalse(manager.hasSubscribers)
        manager.subscribe(observer)
        assertTrue(manager.hasSubscribers)
        manager.addEmailSubscription("a@b.c")
        manager.addSmsSubscription("+100")
        // The first push call adds a PUSH entry. The second changes both token and status, and
        // each change is reported on its own.
        manager.addOrUpdatePushSubscriptionToken("t1", SubscriptionStatus.UNSUBSCRIBED)
        manager.addOrUpdatePushSubscriptionToken("t2", SubscriptionStatus.SUBSCRIBED)
        manager.removeEmailSubscription("a@b.c")
        // Removing an address that was never added fires no event.
        manager.removeSmsSubscription("+999")
        assertEquals(
            listOf("added EMAIL a@b.c", "added SMS +100", "added PUSH t1", "changed PUSH token t1>t2",
                "changed PUSH status UNSUBSCRIBED>SUBSCRIBED", "removed EMAIL a@b.c"), heard)
        assertEquals(SubscriptionStatus.SUBSCRIBED, manager.pushSubscriptionModel.status)
        // The removed email is gone, and the remaining entries keep their insertion order.
        assertEquals(listOf("SMS +100", "PUSH t2"), manager.subscriptions.collection.map { "${it.type} ${it.address}" })

        manager.unsubscribe(observer)
        assertFalse(manager.hasSubscribers)
        // After unsubscribe the removal still happens, but the count of heard events stays at 6.
        manager.removeSmsSubscription("+100")
        assertEquals(6, heard.size)
    }
}
