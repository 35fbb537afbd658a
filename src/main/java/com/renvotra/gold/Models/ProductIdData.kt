package com.renvotra.gold.Models

/**
 * Module type and firmware version read from a module's product id reply.
 */
class ProductIdData {
    var type: String? = null
    var version: String? = null
}
