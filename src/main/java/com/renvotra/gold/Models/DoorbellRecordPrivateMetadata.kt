/*
 * Declares the private half of recording metadata, with no fields of its own.
 */
package com.renvotra.gold.Models

import com.renvotra.neware.model.BasicConvertibleObject

class DoorbellRecordPrivateMetadata : BasicConvertibleObject() {


}
