/*
 * Records progress while logs are read block by block: the start, end and current block, the block
 * size and offset, the done and result flags, and a message. The full constructor sets every field
 * except moduleSerial, which keeps its empty default.
 */
package com.renvotra.neware.model

class LogsReadingStatus : BasicConvertibleObject {
    var moduleType: String? = ""
    var moduleSerial: String? = ""
    var startBlock = 0
    var endBlock = 0
    var currentBlock = 0
    var blockSize = 0
    var blockOffset = 0
    var finished = false
    var status = false
    var message: String? = null

    constructor() : super()

    constructor(
        moduleType: String?,
        startBlock: Int,
        endBlock: Int,
        currentBlock: Int,
        blockSize: Int,
        blockOffset: Int,
        finished: Boolean,
        status: Boolean,
        message: String?
    ) {
        this.moduleType = moduleType
        this.startBlock = startBlock
        this.endBlock = endBlock
        this.currentBlock = currentBlock
        this.blockSize = blockSize
        this.blockOffset = blockOffset
        this.finished = finished
        this.status = status
        this.message = message
    }
}
