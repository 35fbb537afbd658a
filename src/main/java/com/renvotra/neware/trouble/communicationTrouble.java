/*
 * Holds flags for communication faults across telephone, central-station reporting, pager, voice,
 * computer, IP receiver and GSM paths. The fields are public and default to false, so a new
 * instance reports no trouble until a caller sets one. HasTrouble ORs all fifteen flags, so any
 * single set flag is enough to report trouble.
 */
package com.renvotra.neware.trouble;

public class communicationTrouble implements ITrouble {
    public boolean telephoneLine;
    public boolean central1Reporting;
    public boolean central2Reporting;
    public boolean central3Reporting;
    public boolean central4Reporting;
    public boolean pagerFailToCommunicate;
    public boolean voiceFailToCommunicate;
    public boolean computerFailToCommunicate;

    public boolean ipReceiver1Reporting;
    public boolean ipReceiver2Reporting;
    public boolean ipReceiver3Reporting;
    public boolean ipReceiver4Reporting;
    public boolean ipUnregistered;
    public boolean ipNoService;
    public boolean gsmNoService;


    @Override
    public boolean HasTrouble() {
        // Evaluation stops at the first set flag. A new field must also be added to this
        // expression, or it will be stored but never count as trouble.
        return (
                telephoneLine ||
                        central1Reporting ||
                        central2Reporting ||
                        central3Reporting ||
                        central4Reporting ||
                        pagerFailToCommunicate ||
                        voiceFailToCommunicate ||
                        computerFailToCommunicate ||
                        ipReceiver1Reporting ||
                        ipReceiver2Reporting ||
                        ipReceiver3Reporting ||
                        ipReceiver4Reporting ||
                        ipUnregistered ||
                        ipNoService ||
                        gsmNoService
        );
    }
}
