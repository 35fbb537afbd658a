/*
 * Lets each trouble group report whether any of its flags is set.
 */
package com.renvotra.neware.trouble;

interface ITrouble {
    boolean HasTrouble();
}
