/*
 * Names three recording block states: BLOCK, NOT_BLOCK and a third, UNKNOWN.
 */
package com.renvotra.gold.repository.users

enum class RecordingBlockType {
    BLOCK,
    NOT_BLOCK,
    UNKNOWN
}
