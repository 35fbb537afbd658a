package com.renvotra.neware.turnserver.collectors;

import org.ice4j.ResponseCollector;
import org.ice4j.StunResponseEvent;
import org.ice4j.StunTimeoutEvent;
import org.ice4j.message.Message;
import org.ice4j.stack.StunStack;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Response collector for Refresh transactions.
 */
public class RefreshResponseCollector
    implements ResponseCollector
{
    /**
     * The logger.
     */
    private static final Logger logger
            = Logger.getLogger(RefreshResponseCollector.class.getName());

    /**
     * The <code>StunStack</code> this <code>RefreshResponseCollector</code> was created with.
     */
    private final StunStack stunStack;

    /**
     * Creates a new instance of this collector.
     *
     * @param stunStack the <code>StunStack</code> instance this collector works with.
     */
    public RefreshResponseCollector(StunStack stunStack)
    {
        // Final, so the stack given here stays for the collector's whole lifetime.
        this.stunStack = stunStack;
    }

    /**
     * Logs the incoming response.
     *
     * @param event event object describing the response that has arrived.
     */
    @Override
    public void processResponse(StunResponseEvent event)
    {
        // The guard skips building the log string when FINER is disabled.
        if (logger.isLoggable(Level.FINER))
            logger.finer("Received response " + event);

        // A 0x0114 error response returns here with no further handling; only other types reach
        // the inner branch.
        Message res = event.getMessage();
        // 0x0114: Refresh error response
        if(res.getMessageType() != Message.REFRESH_ERROR_RESPONSE) {
            res.getMessageType();
        }
    }

    /**
     * Timeouts are ignored.
     * @param event the timeout event
     */
    @Override
    public void processTimeout(StunTimeoutEvent event) {
    }
}
