/*
 * Model carrying one integer version number and nothing else.
 */
package com.renvotra.gold.Models;

import com.renvotra.neware.model.BasicConvertibleObject;

public class RingtonesVersion extends BasicConvertibleObject {
    public int version;
}
