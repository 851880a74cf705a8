/*
 * Stand-in for the ads SDK's internal step interface that com.google.android.gms.b.l implements.
 * No screen of this app reaches it.
 */
package com.google.android.gms.b;

interface f {
    void a(byte[] plaintext, byte[] ciphertext);
}
