/*
 * Declares a messaging service subclass that adds no members of its own.
 */
package com.norbeto.app.lp.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class FirebaseEdit extends FirebaseMessagingService {
}
