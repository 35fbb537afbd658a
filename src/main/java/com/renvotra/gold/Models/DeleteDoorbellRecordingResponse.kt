package com.renvotra.gold.Models

import com.renvotra.neware.model.BasicConvertibleObject

/**
 * The reply to moving a recording to the trash, restoring or deleting it; callers only check
 * that one arrived.
 */
class DeleteDoorbellRecordingResponse : BasicConvertibleObject()
