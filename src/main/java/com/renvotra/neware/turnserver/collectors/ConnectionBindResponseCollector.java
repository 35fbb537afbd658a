package com.renvotra.neware.turnserver.collectors;

import org.ice4j.ResponseCollector;
import org.ice4j.StunResponseEvent;
import org.ice4j.StunTimeoutEvent;
import org.ice4j.attribute.Attribute;
import org.ice4j.attribute.ErrorCodeAttribute;
import org.ice4j.message.Message;
import org.ice4j.stack.StunStack;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Response collector that inspects error responses of type 0x011b.
 */
public class ConnectionBindResponseCollector
        implements ResponseCollector
{
    /**
     * The logger.
     */
    private static final Logger logger = Logger.getLogger(ConnectionBindResponseCollector.class.getName());

    /**
     * The <code>StunStack</code> this <code>ConnectionBindResponseCollector</code> was created with.
     */
    private final StunStack stunStack;

    /**
     * Creates a new instance of this collector.
     *
     * @param stunStack the <code>StunStack</code> instance this collector works with.
     */
    public ConnectionBindResponseCollector(StunStack stunStack)
    {
        // Final, so the stack given here stays for the collector's whole lifetime.
        this.stunStack = stunStack;
    }

    /**
     * Logs the incoming response and reads its error code if it is an error response.
     *
     * @param event event object describing the response that has arrived.
     */
    @Override
    public void processResponse(StunResponseEvent event)
    {
        // The guard skips building the log string when FINER is disabled.
        if (logger.isLoggable(Level.FINER))
            logger.finer("Received response " + event);

        // Any message type other than 0x011b passes through with no further handling.
        Message res = event.getMessage();
        // 0x011b: error response type checked by this collector
        if(res.getMessageType() == Message.CONNECTION_BIND_ERROR_RESPONSE){
            // 0x0009: ERROR-CODE attribute
            ErrorCodeAttribute errAttri = (ErrorCodeAttribute)res.getAttribute(Attribute.ERROR_CODE);
            errAttri.getErrorCode();
        }
        else {
            res.getMessageType();
        }
    }

    /**
     * A timeout produces no action in this collector.
     */
    @Override
    public void processTimeout(StunTimeoutEvent event) {

    }
}
