/*
 * Routes PGM output requests to the panel and sends ordinary PGMs in batches on a background
 * thread, with at most one batch in flight. setPgmState is synchronized. It hands IP-module and
 * utility-key outputs straight to their handlers and appends every other request to a pending
 * list. A one-permit semaphore guards sending, so new requests accumulate while a SendThread runs.
 * When the thread finishes, it releases the permit and calls setPgmState with null to flush
 * whatever queued up meanwhile.
 */
package com.renvotra.gold.Managers;

import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.panel.PNEVO192V2_70;
import com.renvotra.neware.panel.PNPanel;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;

public class PgmQueManger {

    private static PgmQueManger instance;
    SendThread sendThread;
    Semaphore semaphore = new Semaphore(1);
    ArrayList<PgmAction> pgmActions = new ArrayList<>();

    private PgmQueManger() {
    }

    public static synchronized PgmQueManger getInstance() {
        if (instance == null) {
            instance = new PgmQueManger();
        }
        return instance;
    }

    private synchronized void init() {
        instance = null;
    }

    public synchronized void setPgmState(Pgm pgm, int pgmState, TAction<String> goodAction, TAction<String> badAction) {
        if (pgm != null && pgm.isPgmOnIpModule()) {
            // The module handler gets the PGM index minus 31, for example index 35 becomes 4.
            pgm.panel()._module.pgmFromIpModuleHandler.prepareSetPgmOnIpModule(pgm.index() - 31, new TAction[]{goodAction}, new TAction[]{badAction});
        } else if (pgm != null && !pgm.config().isPGM()) {
            // on utility key
            ((PNEVO192V2_70) pgm.panel()).pulseUtilityKey(pgm, new TAction[]{goodAction}, new TAction[]{badAction});
        } else {
            // A null pgm adds nothing and only flushes the pending list; SendThread relies on this
            // after each batch.
            if (pgm != null) {
                PgmAction pgmAction = new PgmAction();
                pgmAction.pgm = pgm;
                pgmAction.status = pgmState;
                pgmAction.good = goodAction;
                pgmAction.bad = badAction;
                pgmActions.add(pgmAction);
            }

            if (!pgmActions.isEmpty()) {
                sendAllPgms();
            }
        }
    }

    private void sendAllPgms() {
        if (semaphore.tryAcquire()) {
            // Swapping in a fresh list hands the pending requests to the thread and lets new ones
            // collect separately; this runs under setPgmState's lock.
            ArrayList<PgmAction> tempActions = pgmActions;
            pgmActions = new ArrayList<>();
            sendThread = new SendThread(tempActions);
            sendThread.start();
        }
    }

    private class SendThread extends Thread {
        ArrayList<PgmAction> pgmActionsExecuting;

        SendThread(ArrayList<PgmAction> pgmActions) {
            this.pgmActionsExecuting = pgmActions;
        }

        @Override
        public void run() {
            try {
                // The whole batch goes to the first request's panel, and the four arrays stay
                // index-aligned so that entry i of each describes request i.
                PNPanel panel = pgmActionsExecuting.get(0).pgm.panel();
                TAction[] crs = new TAction[pgmActionsExecuting.size()];
                TAction[] ers = new TAction[pgmActionsExecuting.size()];
                int[] pgms = new int[pgmActionsExecuting.size()];
                int[] pstate = new int[pgmActionsExecuting.size()];
                for (int i = 0; i < pgmActionsExecuting.size(); i++) {
                    crs[i] = pgmActionsExecuting.get(i).good;
                    ers[i] = pgmActionsExecuting.get(i).bad;
                    pgms[i] = pgmActionsExecuting.get(i).pgm.index();
                    pstate[i] = pgmActionsExecuting.get(i).status;
                }
                ((IPanel) panel).setPgmMulti(pgms, pstate, crs, ers);
            } finally {
                // The permit is released before the re-entry call so that the call can acquire it
                // and start the next batch; finally ensures this happens even if sending throws.
                semaphore.release();
                setPgmState(null, -1, null, null);
            }
        }
    }

    private class PgmAction {

        public Pgm pgm;
        public int status;
        public TAction<String> good;
        public TAction<String> bad;

    }
}
