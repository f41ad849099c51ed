/*
 * Timer job that runs fetchConfig once when the cache duration elapses.
 */
package com.galtara.popper.services;

import java.util.TimerTask;

final class RecacheTask extends TimerTask {
    @Override
    public void run() {
        CrossPromotionService.fetchConfig();
    }
}
