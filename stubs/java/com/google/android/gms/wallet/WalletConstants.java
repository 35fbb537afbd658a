// Stand-in for play-services-wallet (not served): the constant the app's Google Pay price uses.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int TOTAL_PRICE_STATUS_FINAL = 3;

    private WalletConstants() {
    }
}
