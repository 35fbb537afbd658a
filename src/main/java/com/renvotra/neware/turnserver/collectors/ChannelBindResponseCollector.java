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
 * Response collector for ChannelBind transactions.
 */
public class ChannelBindResponseCollector
        implements ResponseCollector
{
    /**
     * The logger.
     */
    private static final Logger logger
            = Logger.getLogger(ChannelBindResponseCollector.class.getName());

    /**
     * The <code>StunStack</code> this <code>ChannelBindResponseCollector</code> was created with.
     */
    private final StunStack stunStack;

    /**
     * Creates a new instance of this collector.
     *
     * @param stunStack the <code>StunStack</code> instance this collector works with.
     */
    public ChannelBindResponseCollector(StunStack stunStack)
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

        // Only the ChannelBind error type is inspected; success and other types pass through with
        // no further handling.
        Message res = event.getMessage();
        // 0x0119: ChannelBind error response
        if(res.getMessageType() == Message.CHANNELBIND_ERROR_RESPONSE){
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
