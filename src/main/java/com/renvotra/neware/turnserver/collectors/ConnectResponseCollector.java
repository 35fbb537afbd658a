package com.renvotra.neware.turnserver.collectors;

import org.ice4j.ResponseCollector;
import org.ice4j.StunException;
import org.ice4j.StunResponseEvent;
import org.ice4j.StunTimeoutEvent;
import org.ice4j.attribute.Attribute;
import org.ice4j.attribute.ErrorCodeAttribute;
import org.ice4j.message.Message;
import org.ice4j.stack.StunStack;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Response collector for Connect transactions.
 */
public class ConnectResponseCollector
        implements ResponseCollector
{
    /**
     * The logger.
     */
    private static final Logger logger
            = Logger.getLogger(ConnectResponseCollector.class.getName());

    /**
     * The <code>StunStack</code> this <code>ConnectResponseCollector</code> was created with.
     */
    private final StunStack stunStack;

    /**
     * Creates a new instance of this collector.
     *
     * @param stunStack the <code>StunStack</code> instance this collector works with.
     */
    public ConnectResponseCollector(StunStack stunStack)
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

        // Only a Connect error response is examined, and this method never throws for it.
        Message res = event.getMessage();
        // 0x011a: Connect error response
        if(res.getMessageType() == Message.CONNECT_ERROR_RESPONSE){
            // 0x0009: ERROR-CODE attribute
            ErrorCodeAttribute errAttri = (ErrorCodeAttribute)res.getAttribute(Attribute.ERROR_CODE);
            errAttri.getErrorCode();
        }
        else {
            res.getMessageType();
        }
    }

    /**
     * Not declared by ResponseCollector, so it is reached only by a direct call on this class; it
     * turns Connect error codes into a StunException.
     */
    public void processResponseTrowExeption(StunResponseEvent event) throws StunException {
        if (logger.isLoggable(Level.FINER))
            logger.finer("Received response " + event);

        Message res = event.getMessage();
        // 0x011a: Connect error response
        if(res.getMessageType() == Message.CONNECT_ERROR_RESPONSE){
            // 0x0009: ERROR-CODE attribute
            ErrorCodeAttribute errAttri = (ErrorCodeAttribute)res.getAttribute(Attribute.ERROR_CODE);
            // Only 403, 437, 446 and 447 throw. Any other error code, and any non-error response,
            // returns normally.
            switch (errAttri.getErrorCode()) {
                case ErrorCodeAttribute.FORBIDDEN: // 403
                    throw new StunException("TURN failed FORBIDDEN");
                case ErrorCodeAttribute.ALLOCATION_MISMATCH: // 437
                    throw new StunException("TURN failed ALLOCATION_MISMATCH");
                case ErrorCodeAttribute.CONNECTION_ALREADY_EXISTS: // 446
                    throw new StunException("TURN failed ALLOCATION_MISMATCH");
                case ErrorCodeAttribute.CONNECTION_TIMEOUT_OR_FAILURE: // 447
                    throw new StunException("TURN failed CONNECTION_TIMEOUT_OR_FAILURE");
            }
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
